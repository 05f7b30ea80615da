/*
 * Renders MyRecommendBean items in a list. The base adapter keeps the data, and this subclass
 * builds only one holder kind, RecommendMineViewHolder over item_recommend_mine.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.RecommendMineViewHolder;
import com.elsanix.reforming.beans.response.mine.MyRecommendBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Shops I recommended, with the date each joined.
 */
public class RecommendMineAdapter extends BaseRecycleAdapter<MyRecommendBean> {

    public RecommendMineAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are not applied.
        View view = View.inflate(getContext(), R.layout.item_recommend_mine, null);
        return new RecommendMineViewHolder(view);
    }
}
