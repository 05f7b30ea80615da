/*
 * Supplies grid cells for PublicLifeHouseKeepingItemBean data. The base adapter owns the items,
 * and each cell is a PublicLifeHouseKeepingViewHolder wrapped around
 * item_public_life_house_keeping.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.PublicLifeHouseKeepingViewHolder;
import com.elsanix.reforming.beans.response.home.PublicLifeHouseKeepingItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Housekeeping services, shown in a two-column grid.
 */
public class PublicLifeHouseKeepingGridAdapter extends BaseRecycleAdapter<PublicLifeHouseKeepingItemBean> {

    public PublicLifeHouseKeepingGridAdapter(Context context) {
        super(context);
    }

    /**
     * Nothing here sets a column count, and this method returns the same cell kind for every
     * viewType.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(getContext(), R.layout.item_public_life_house_keeping, null);
        return new PublicLifeHouseKeepingViewHolder(view);
    }
}
