/*
 * Shows one group purchase: the store info text, and below it a ScrollListView of the purchase's
 * products.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.MyGroupPurchaseDetailAdapter;
import com.elsanix.reforming.beans.response.home.MyGroupBuyListBean;
import com.elsanix.reforming.utils.ui.BaseViewHolder;
import com.elsanix.reforming.views.ScrollListView;

public class MyGroupPurchaseViewHolder extends BaseViewHolder<MyGroupBuyListBean> {
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.lvOrder)
    ScrollListView lvOrder;
    public MyGroupPurchaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(MyGroupBuyListBean data) {
        tvOrderNum.setText(data.getStoreInfo());
        // Each bind builds a new MyGroupPurchaseDetailAdapter from getProInfo, so a recycled
        // holder drops the previous group's product rows.
        MyGroupPurchaseDetailAdapter myGroupPurchaseDetailAdapter = new MyGroupPurchaseDetailAdapter(getContext(),
                data.getProInfo());
        lvOrder.setAdapter(myGroupPurchaseDetailAdapter);
    }
}
