/*
 * Shows one enterprise in a list with its image, name and browse count, and opens
 * EnterpriseInformationActivity for it when the row is tapped. bindData saves the enterprise id in
 * a field that the click handler reads later, so a tap uses the id of the item bound most
 * recently.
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
import com.elsanix.reforming.beans.response.home.EnterpriseListItemBean;
import com.elsanix.reforming.ui.home.EnterpriseInformationActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class EnterpriseListViewHolder extends BaseViewHolder<EnterpriseListItemBean> {

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBrowse)
    TextView tvBrowse;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    //id
    private int id=0;

    public EnterpriseListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(EnterpriseListItemBean data) {
        // Saved here because the click handler has no access to data. Before any bind the id stays
        // 0, and a tap would send 0.
        id=data.getQy_id();
        ImageLoader.getInstance().displayImage(data.getQy_img(), ivImage, CommonUtil.displayImageOptions);
        tvName.setText(data.getQy_name());
        // Concatenating with an empty string renders the count as text, e.g. 15 becomes "15".
        tvBrowse.setText(data.getBrowse() + "");

    }

    @OnClick(R.id.llContent)
    public void onClickContent() {
        Intent intent = new Intent(getContext(), EnterpriseInformationActivity.class);
        intent.putExtra("id", id);
        getContext().startActivity(intent);
    }
}
