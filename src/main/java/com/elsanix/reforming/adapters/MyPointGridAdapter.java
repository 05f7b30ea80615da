/*
 * Creates rows for MyIntergrationExchangeBean items: each row is inflated from item_my_point_grid
 * and wrapped in a MyPointGridViewHolder, with the rest inherited from BaseRecycleAdapter.
 */
package com.elsanix.reforming.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.viewholders.MyPointGridViewHolder;
import com.elsanix.reforming.beans.response.mine.MyIntergrationExchangeBean;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * Goods to exchange for points, shown in a two-column grid.
 */
public class MyPointGridAdapter extends BaseRecycleAdapter<MyIntergrationExchangeBean> {

    public MyPointGridAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given, so the layout root's XML width and height are not applied at
        // inflation.
        View view = View.inflate(getContext(), R.layout.item_my_point_grid, null);
        return new MyPointGridViewHolder(view);
    }
}
