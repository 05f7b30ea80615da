/*
 * Housekeeping category tile in the first-level list. bindData caches the category id and name,
 * shows the image, name and description, and shows or hides the right divider by position. A tap
 * on llContent sends the cached title and id to PublicLifeHouseKeepingDetailActivity.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.home.PublicLifeHouseKeepingItemBean;
import com.elsanix.reforming.ui.home.PublicLifeHouseKeepingDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * 公共生活-家政(一级列表)
 */
public class PublicLifeHouseKeepingViewHolder extends BaseViewHolder<PublicLifeHouseKeepingItemBean> {

	@BindView(R.id.imageView)
	ImageView imageView;
	@BindView(R.id.viewRightLine)
	View viewRightLine;
	@BindView(R.id.llContent)
	LinearLayout llContent;
	@BindView(R.id.tvName)
	TextView tvName;
	@BindView(R.id.tvDescribe)
	TextView tvDescribe;
	/**
	 * Both fields start as an empty title and an id of 0, so a tap before the first bind still
	 * builds an intent.
	 */
	private String titleName = "";
	private int id = 0;

	@OnClick(R.id.llContent)
	public void onContentClick() {
		Intent intent = new Intent(getContext(), PublicLifeHouseKeepingDetailActivity.class);
		intent.putExtra("title", titleName);
		intent.putExtra("id", id);
		getContext().startActivity(intent);
	}

	public PublicLifeHouseKeepingViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bindData(PublicLifeHouseKeepingItemBean data) {
		// getAdapterPosition gives -1 when the holder has no position, and -1 % 2 is -1, so in
		// that case the divider is hidden.
		int position = getAdapterPosition();
		id = data.getJzfw_id();
		titleName = data.getName();
		// Odd positions hide the right divider and even ones show it. For example, position 0
		// shows it, position 1 hides it and position 2 shows it again.
		if (position % 2 != 0) {
			viewRightLine.setVisibility(View.GONE);
		} else {
			viewRightLine.setVisibility(View.VISIBLE);
		}
		ImageLoader.getInstance().displayImage(data.getImg(), imageView, CommonUtil.displayImageOptions);
		tvName.setText(data.getName());
		tvDescribe.setText(data.getDescribe());
	}
}
