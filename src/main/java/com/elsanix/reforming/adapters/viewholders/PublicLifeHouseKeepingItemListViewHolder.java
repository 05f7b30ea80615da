/*
 * Housekeeping provider row in the second-level list. bindData stores the provider's phone number
 * and live id in fields, then shows its image, name and company name. The two click handlers read
 * those fields later. The phone icon opens the dialer with a tel: URI, and the content area opens
 * SecondHandSwapDetailActivity with the id and the fixed liveType "3".
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.home.PublicLifeHouseKeepingItemListItemBean;
import com.elsanix.reforming.ui.home.SecondHandSwapDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

/**
 * 公共生活-家政列表（二级列表）
 */
public class PublicLifeHouseKeepingItemListViewHolder extends BaseViewHolder<PublicLifeHouseKeepingItemListItemBean> {


    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @OnClick(R.id.ivPhone)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telephone);
        intent.setData(data);
        getContext().startActivity(intent);
    }

    /**
     * Both fields are written by bindData. Before the first bind, the phone number is null and the
     * id is 0.
     */
    private String telephone;
    private int id;

    @OnClick(R.id.rlContent)
    public void clickIntent() {
        Intent intent = new Intent(getContext(), SecondHandSwapDetailActivity.class);
        intent.putExtra("id", id);
        // The detail activity is shared with other lists, and the string "3" is what this row
        // passes as liveType.
        intent.putExtra("liveType","3");
        getContext().startActivity(intent);
    }

    public PublicLifeHouseKeepingItemListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(PublicLifeHouseKeepingItemListItemBean data) {
        // The bean's values are cached here because the click handlers are bound once by Butter
        // Knife and cannot receive the bean.
        telephone = data.getTel();
        id = data.getLive_id();
        ImageLoader.getInstance().displayImage(data.getImg(), ivPicture, CommonUtil.displayImageOptions);
        tvName.setText(data.getName());
        tvCompanyName.setText(data.getQy_name());
    }
}
