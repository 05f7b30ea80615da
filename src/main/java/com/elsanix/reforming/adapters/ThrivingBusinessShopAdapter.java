/*
 * Shows RecommenShopItemBean shops. The base adapter keeps the data, and each row is a
 * ThrivingBusinessViewHolder over item_thriving_business.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.ThrivingBusinessViewHolder;
import com.elsanix.reforming.beans.response.market.RecommenShopItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Recommended shops, each with a grid of its goods.
 */
public class ThrivingBusinessShopAdapter extends BaseRecycleAdapter<RecommenShopItemBean> {

    public ThrivingBusinessShopAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Same layout for every viewType, inflated with no parent, so the root's XML layout params
        // are not applied.
        View view = View.inflate(getContext(), R.layout.item_thriving_business, null);
        return new ThrivingBusinessViewHolder(view);
    }
}
