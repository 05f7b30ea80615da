/*
 * Creates rows for CategoryBrandBean items: each new row is inflated from
 * item_goods_classify_brand and handed to a GoodsClassifyBrandRecommendViewHolder, while the rest
 * of the adapter comes from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.GoodsClassifyBrandRecommendViewHolder;
import com.elsanix.reforming.beans.response.home.CategoryBrandBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Recommended brand logos; tapping one lists the brand's goods.
 */
public class GoodsClassifyAdapter extends BaseRecycleAdapter<CategoryBrandBean> {

    public GoodsClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the layout root's own width and height attributes are not
        // applied when it inflates.
        View view = View.inflate(getContext(), R.layout.item_goods_classify_brand, null);
        return new GoodsClassifyBrandRecommendViewHolder(view);
    }
}
