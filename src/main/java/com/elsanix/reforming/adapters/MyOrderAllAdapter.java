/*
 * Creates rows for MyOrderBean items from item_my_order_all, each held by a MyOrderAllViewHolder;
 * all other adapter behaviour comes from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.MyOrderAllViewHolder;
import com.elsanix.reforming.beans.response.mine.MyOrderBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * My orders: number, status, goods and the actions the status allows.
 */
public class MyOrderAllAdapter extends BaseRecycleAdapter<MyOrderBean> {

    public MyOrderAllAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the row's root size attributes are not applied here.
        View view = View.inflate(getContext(), R.layout.item_my_order_all, null);
        return new MyOrderAllViewHolder(view);
    }
}
