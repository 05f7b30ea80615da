/*
 * Holder for the home page's top category row; it only wraps the item view.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;

import com.elsanix.reforming.beans.response.home.TopClassifyBean;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * 首页头部分类ViewHolder
 */

public class TopClassifyViewHolder extends BaseViewHolder<TopClassifyBean> {
    public TopClassifyViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Does nothing, so the row shows only what its layout inflates, whatever the bean holds.
     */
    @Override
    public void bindData(TopClassifyBean data) {
    }
}
