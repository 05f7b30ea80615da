/*
 * Shows a store name and its add time from a MyRecommendBean in a list row, with both text views
 * bound by ButterKnife in the constructor.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.MyRecommendBean;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class RecommendMineViewHolder extends BaseViewHolder<MyRecommendBean> {

    @BindView(R.id.tv_company_name)
    TextView tv_company_name;

    @BindView(R.id.tv_ruzhu_time)
    TextView tv_ruzhu_time;

    public RecommendMineViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(MyRecommendBean data) {
        tv_company_name.setText(data.getStore_name());
        // add_times is shown exactly as received, with no formatting.
        tv_ruzhu_time.setText(data.getAdd_times());
    }



}
