/*
 * Creates rows for MySecondKillBean items: each row is inflated from item_my_second_kill and
 * wrapped in a MySecondKillViewHolder, with the rest inherited from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.MySecondKillViewHolder;
import com.elsanix.reforming.beans.response.home.MySecondKillBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * My flash-sale buys, one row per store with its goods.
 */
public class MySecondKillAdapter extends BaseRecycleAdapter<MySecondKillBean> {

    public MySecondKillAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent passed, the row's XML root size attributes are not turned into layout
        // params.
        View view = View.inflate(getContext(), R.layout.item_my_second_kill, null);
        return new MySecondKillViewHolder(view);
    }
}
