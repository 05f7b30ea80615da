/*
 * Message list row. bindData writes the message's content, time and name into three text views and
 * sets a click on the detail layout. That click opens NewsDetailActivity and passes the same three
 * values as intent extras.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.MyMessageBean;
import com.elsanix.reforming.ui.mine.NewsDetailActivity;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * 消息
 */
public class NewsViewHolder extends BaseViewHolder<MyMessageBean> {

	@BindView(R.id.tv_content)
	TextView tv_content;
	@BindView(R.id.tv_time)
	TextView tv_time;
	@BindView(R.id.tv_name)
	TextView tv_name;

	@BindView(R.id.rlayout_detail)
	RelativeLayout rlayout_detail;//消息详情


	public NewsViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bindData(MyMessageBean data) {
		tv_content.setText(data.getContent());
		tv_time.setText(data.getTime());
		tv_name.setText(data.getName());
		// The listener is replaced on every bind. Its anonymous class captures the bindData
		// parameter, so a recycled row opens the message it currently shows.
		rlayout_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The tapped message goes along for the detail screen to show.
				Intent intent = new Intent(getContext(), NewsDetailActivity.class);
				// These three extras use the keys name, time and content, and they are the same
				// values shown in the row.
				intent.putExtra("name", data.getName());
				intent.putExtra("time", data.getTime());
				intent.putExtra("content", data.getContent());
				getContext().startActivity(intent);
			}
		});
	}


}
