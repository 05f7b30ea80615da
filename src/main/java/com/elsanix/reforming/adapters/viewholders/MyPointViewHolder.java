/*
 * List row for the points records. The constructor has Butter Knife fill the four annotated views
 * from the item view. bindData then copies one MyIntergrationChangeRecodeBean into them, with the
 * photo loaded through the shared ImageLoader instance.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.MyIntergrationChangeRecodeBean;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * 我的积分
 */
public class MyPointViewHolder extends BaseViewHolder<MyIntergrationChangeRecodeBean> {

	@BindView(R.id.iv_img)
	ImageView iv_img;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_money)
	TextView tv_money;
	@BindView(R.id.tv_store)
	TextView tv_store;

	public MyPointViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);

	}

	@Override
	public void bindData(MyIntergrationChangeRecodeBean bean) {
		// The image loads asynchronously with the app-wide display options from CommonUtil, so the
		// view may show the option's placeholder first.
		ImageLoader.getInstance().displayImage(bean.getPhoto(), iv_img, CommonUtil.displayImageOptions);
		tv_name.setText(bean.getName());
		// The money view shows the bean's jifen value and the store view shows its id, not a price
		// or a store name.
		tv_money.setText(bean.getJifen());
		tv_store.setText(bean.getId());

	}
}
