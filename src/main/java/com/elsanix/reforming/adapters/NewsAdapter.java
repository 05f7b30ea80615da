/*
 * Creates rows for MyMessageBean items from item_news, each held by a NewsViewHolder; everything
 * else is inherited from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.NewsViewHolder;
import com.elsanix.reforming.beans.response.mine.MyMessageBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * My messages: sender, content and time.
 */
public class NewsAdapter extends BaseRecycleAdapter<MyMessageBean> {

    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root leaves the layout root's own width and height unapplied.
        View view = View.inflate(getContext(), R.layout.item_news, null);
        return new NewsViewHolder(view);
    }
}
