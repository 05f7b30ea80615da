/*
 * Abstract RecyclerView row holder: subclasses fill the row's views from one item in bindData, and
 * getContext returns the row view's context.
 */
package com.elsanix.reforming.utils.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base row holder: shows one item in bindData.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data);

    public Context getContext() {
        return itemView.getContext();
    }
}
