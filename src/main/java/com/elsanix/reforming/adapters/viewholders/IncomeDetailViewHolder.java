/*
 * Fills one income-detail row with the entry's name, time and amount, taken straight from the
 * bean, with no click handling.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.IncomeDetaileBean;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class IncomeDetailViewHolder extends BaseViewHolder<IncomeDetaileBean>{

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_income_time)
    TextView tv_income_time;
    @BindView(R.id.tv_big_money)
    TextView tv_big_money;

    public IncomeDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(IncomeDetaileBean data) {
        tv_content.setText(data.getName());
        tv_income_time.setText(data.getTime());
        // The amount is shown exactly as the bean returns it; unlike the price rows here it does
        // not pass through CommonUtil.changeMoney.
        tv_big_money.setText(data.getShourujinge());
    }
}
