/*
 * Creates rows for SearchClassifyAllGoodsListItemBean items from item_classify_goods, wrapped in a
 * ClassifyAllViewHolder; ClassifyBrandGridAdapter and ClassifySearchAdapter inflate the same
 * layout with their own holders.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.ClassifyAllViewHolder;
import com.elsanix.reforming.beans.response.home.SearchClassifyAllGoodsListItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Goods of a category, shown in a grid.
 */
public class ClassifyAllGridAdapter extends BaseRecycleAdapter<SearchClassifyAllGoodsListItemBean> {

    public ClassifyAllGridAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given, so the row root's XML width and height are not applied at inflation.
        View view = View.inflate(getContext(), R.layout.item_classify_goods, null);
        return new ClassifyAllViewHolder(view);
    }
}
