/*
 * Creates rows for GroupBuyBean items from item_group_purchase, each held by a
 * GroupPurchaseViewHolder; everything else is inherited from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.GroupPurchaseViewHolder;
import com.elsanix.reforming.beans.response.home.GroupBuyBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Group-buy goods, shown in a two-column grid.
 */
public class GroupPurchaceAdapter extends BaseRecycleAdapter<GroupBuyBean> {

    public GroupPurchaceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given, so the root's XML width and height are not applied during inflation.
        View view = View.inflate(getContext(), R.layout.item_group_purchase, null);
        return new GroupPurchaseViewHolder(view);
    }
}
