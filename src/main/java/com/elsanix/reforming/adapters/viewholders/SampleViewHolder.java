/*
 * Shows a SampleBean's name in the tvName text view, which ButterKnife binds once in the
 * constructor and bindData overwrites on every bind.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.SampleBean;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class SampleViewHolder extends BaseViewHolder<SampleBean> {

    @BindView(R.id.tvName)
    TextView name;

    public SampleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SampleBean data) {
        name.setText(data.getName());
    }
}
