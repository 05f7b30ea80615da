/*
 * Adds only row creation to BaseRecycleAdapter for ShopAllGoodsItemBean items: each new row is
 * inflated from item_all_baby and wrapped in a ShopHomeAllBabyViewHolder.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.ShopHomeAllBabyViewHolder;
import com.elsanix.reforming.beans.response.market.ShopAllGoodsItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * All goods of a shop, shown in a two-column grid.
 */
public class AllBabyAdapter extends BaseRecycleAdapter<ShopAllGoodsItemBean> {

    public AllBabyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Because no parent is passed, the layout's own root width and height attributes are not
        // turned into layout params when it inflates.
        View view = View.inflate(getContext(), R.layout.item_all_baby, null);
        return new ShopHomeAllBabyViewHolder(view);
    }
}
