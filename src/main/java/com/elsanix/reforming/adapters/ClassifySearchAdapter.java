/*
 * Creates rows for SearchGoodsClissifyByNameBean results, each inflated from item_classify_goods
 * and held by a ClassifySearchViewHolder.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.ClassifySearchViewHolder;
import com.elsanix.reforming.beans.response.home.SearchGoodsClissifyByNameBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Goods found by name, shown in a grid.
 */
public class ClassifySearchAdapter extends BaseRecycleAdapter<SearchGoodsClissifyByNameBean> {

    public ClassifySearchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root's XML layout params are dropped; the
        // category and brand adapters share this layout.
        View view = View.inflate(getContext(), R.layout.item_classify_goods, null);
        return new ClassifySearchViewHolder(view);
    }
}
