/*
 * Shows one product from a shop's goods list with its picture, name, price and buyer count, and
 * opens ProductDetailActivity when the row is tapped. bindData saves the goods id and picture URL
 * in fields. The click handler runs later and passes them as the goodsId and image extras.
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
import com.elsanix.reforming.beans.response.market.ShopAllGoodsItemBean;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class ShopHomeAllBabyViewHolder extends BaseViewHolder<ShopAllGoodsItemBean> {
    @BindView(R.id.ivPicture)
    ImageView ivPicture;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPeople)
    TextView tvPeople;
    @BindView(R.id.llContent)
    LinearLayout llContent;


    /**
     * These hold their initial values until the first bindData replaces them.
     */
    private int goodsId = 0;
    private String image = "";

    public ShopHomeAllBabyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.llContent)
    public void clickIntent() {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("image", image);
        getContext().startActivity(intent);
    }

    @Override
    public void bindData(ShopAllGoodsItemBean data) {
        goodsId = data.getGoods_id();
        image = data.getDefault_image();
//        大图
        ImageLoader.getInstance().displayImage(data.getDefault_image(), ivPicture, CommonUtil.displayImageOptions);
//        名字
        tvProductName.setText(data.getGoods_name());
//        钱
        tvPrice.setText(CommonUtil.changeMoney(data.getPrice()));
//        人数
        tvPeople.setText(data.getFukuan_number() + "人付款");

    }
}
