/*
 * Feeds news items to a list, one row layout per view holder; binding is left to the base adapter
 * and RecommendViewHolder, since onBindViewHolder is not overridden.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.RecommendViewHolder;
import com.elsanix.reforming.beans.response.news.RecommendBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * News articles: picture, title, source and comment count.
 */
public class TabNewsAdapter extends BaseRecycleAdapter<RecommendBean> {

    public TabNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the row root's layout_* attributes are not applied, so the list's
        // layout manager supplies its default layout params.
        View view = View.inflate(getContext(), R.layout.item_tab_news, null);
        return new RecommendViewHolder(view);
    }
}
