/*
 * Creates rows for MyGroupBuyListBean items: each row is inflated from item_my_group_purchase and
 * wrapped in a MyGroupPurchaseViewHolder, with the rest inherited from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.MyGroupPurchaseViewHolder;
import com.elsanix.reforming.beans.response.home.MyGroupBuyListBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * My group buys, one row per store with its goods.
 */
public class MyGroupPurchaseAdapter extends BaseRecycleAdapter<MyGroupBuyListBean> {

    public MyGroupPurchaseAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Because no parent is passed, the root's XML width and height are not turned into layout
        // params.
        View view = View.inflate(getContext(), R.layout.item_my_group_purchase, null);
        return new MyGroupPurchaseViewHolder(view);
    }
}
