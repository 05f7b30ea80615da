/*
 * Creates rows for CategoryTypeBean items: each row is inflated from item_goods_classify_all and
 * wrapped in a GoodsClassifyAllViewHolder, with the rest inherited from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.GoodsClassifyAllViewHolder;
import com.elsanix.reforming.beans.response.home.CategoryTypeBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * All goods categories; tapping one lists the category's goods.
 */
public class GoodsClassifyAllAdapter extends BaseRecycleAdapter<CategoryTypeBean> {

    public GoodsClassifyAllAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root leaves the row without layout params taken from its XML root.
        View view = View.inflate(getContext(), R.layout.item_goods_classify_all, null);
        return new GoodsClassifyAllViewHolder(view);
    }
}
