/*
 * Lists PublicLifeHouseKeepingItemListItemBean rows. The base adapter keeps the list and the
 * binding, while this subclass picks one holder type, PublicLifeHouseKeepingItemListViewHolder
 * over item_public_life_house_keeping_list.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.PublicLifeHouseKeepingItemListViewHolder;
import com.elsanix.reforming.beans.response.home.PublicLifeHouseKeepingItemListItemBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Housekeeping offers of one service, with a call button.
 */
public class PublicLifeHouseKeepingDetailAdapter extends BaseRecycleAdapter<PublicLifeHouseKeepingItemListItemBean> {

    public PublicLifeHouseKeepingDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout, with no parent, whatever its
        // position.
        View view = View.inflate(getContext(), R.layout.item_public_life_house_keeping_list, null);
        return new PublicLifeHouseKeepingItemListViewHolder(view);
    }
}
