/*
 * Creates rows for SearchClassifyBrandGoodsListItemBean items from the shared item_classify_goods
 * layout, each wrapped in a ClassifyBrandViewHolder that matches the brand bean type.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.ClassifyBrandViewHolder;
import com.elsanix.reforming.beans.response.home.SearchClassifyBrandGoodsListItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Goods of a brand, shown in a grid.
 */
public class ClassifyBrandGridAdapter extends BaseRecycleAdapter<SearchClassifyBrandGoodsListItemBean> {

    public ClassifyBrandGridAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The category, brand and name-search adapters inflate this same layout, so a change to
        // item_classify_goods shows up in all three goods grids.
        View view = View.inflate(getContext(), R.layout.item_classify_goods, null);
        return new ClassifyBrandViewHolder(view);
    }
}
