/*
 * Shows one group-buy product row. bindData copies the product id and image URL into fields, loads
 * the image asynchronously, and fills the title and the price formatted by CommonUtil.changeMoney.
 * The two click handlers, wired by ButterKnife in the constructor, read those stored fields, so on
 * a recycled holder they act on whichever item was bound last. Tapping the buy area checks the
 * local user table to choose between the login screen and the payment-choice screen; tapping the
 * content area opens the product detail screen.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Select;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.GroupBuyBean;
import com.elsanix.reforming.ui.cart.ChoicePayWayActivity;
import com.elsanix.reforming.ui.home.GroupPurchaseGoodsDetailActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class GroupPurchaseViewHolder extends BaseViewHolder<GroupBuyBean> {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    /**
     * Kept from the last bind so the detail screen receives the image URL under the extra key
     * "pictureUr"; it stays empty until the first bind.
     */
    private String pictureUr = "";
    private int goodId;
    @BindView(R.id.rl_group_buy)
    RelativeLayout rl_group_buy;

    public GroupPurchaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.rl_group_buy})
    public void clickPurchase() {
        // Any stored user row counts as logged in; executeSingle returns null when the table is
        // empty, which sends the user to login instead of payment. Neither intent carries the
        // goods id.
        UserTable userTable = new Select().from(UserTable.class).executeSingle();
        if (userTable == null) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), ChoicePayWayActivity.class);
            getContext().startActivity(intent);
        }
    }

    @OnClick(R.id.rlContent)
    public void clickRlContent() {
        Intent intent = new Intent(getContext(), GroupPurchaseGoodsDetailActivity.class);
        intent.putExtra("goodId", goodId);
        intent.putExtra("pictureUr",pictureUr);
        getContext().startActivity(intent);
    }

    @Override
    public void bindData(GroupBuyBean data) {
        goodId = data.getGoods_id();
        pictureUr = data.getDefault_image();
        ImageLoader.getInstance().displayImage(data.getDefault_image(), iv, CommonUtil.displayImageOptions);
        tv_title.setText(data.getGoods_name());
        tvMoney.setText(CommonUtil.changeMoney(data.getSpec_price()));
    }
}
