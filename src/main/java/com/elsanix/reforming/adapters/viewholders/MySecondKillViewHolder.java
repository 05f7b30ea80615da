/*
 * List entry for a flash-sale group: a store line above a nested list of products. Each bindData
 * sets the store text and gives lvOrder a new MySecondKillDetailAdapter built over the bean's
 * product info.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.MySecondKillDetailAdapter;
import com.elsanix.reforming.beans.response.home.MySecondKillBean;
import com.elsanix.reforming.utils.ui.BaseViewHolder;
import com.elsanix.reforming.views.ScrollListView;

/**
 * 商城秒杀
 */
public class MySecondKillViewHolder extends BaseViewHolder<MySecondKillBean> {

	@BindView(R.id.tvOrderNum)
	TextView tvOrderNum;
	@BindView(R.id.lvOrder)
	ScrollListView lvOrder;



	public MySecondKillViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bindData(MySecondKillBean data) {
		tvOrderNum.setText(data.getStoreInfo());
		// A new adapter is created on every bind, so a recycled row never keeps the products of
		// its previous bean.
		MySecondKillDetailAdapter mySecondKillDetailAdapter = new MySecondKillDetailAdapter(getContext(), data.getProInfo());
		lvOrder.setAdapter(mySecondKillDetailAdapter);
	}
}
