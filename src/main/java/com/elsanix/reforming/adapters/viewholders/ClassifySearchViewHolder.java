/*
 * Shows one goods item from a search by name, with its image, name, formatted price and stock, and
 * opens ProductDetailActivity when tapped. bindData keeps the goods id and default image in
 * fields, which clickIntent sends as the "goodsId" and "image" extras, so the tap matches the item
 * bound last.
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
import com.elsanix.reforming.beans.response.home.SearchGoodsClissifyByNameBean;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class ClassifySearchViewHolder extends BaseViewHolder<SearchGoodsClissifyByNameBean> {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * These fields hold 0 and an empty image until the first bindData; a tap before that would
     * send these defaults.
     */
    private int goodsId = 0;
    private String image = "";

    public ClassifySearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The generated binding calls this from a debounced click listener on llContent.
     */
    @OnClick(R.id.llContent)
    public void clickIntent() {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("image", image);
        getContext().startActivity(intent);
    }

    @Override
    public void bindData(SearchGoodsClissifyByNameBean data) {
        goodsId = data.getGoods_id();
        image = data.getDefault_image();
        ImageLoader.getInstance().displayImage(data.getDefault_image(), imageView, CommonUtil.displayImageOptions);
        tvName.setText(data.getGoods_name());
        tvMoney.setText(CommonUtil.changeMoney(data.getPrice()));
        // The stock count is appended to a fixed stock label without any formatting.
        tvStock.setText("库存" + data.getStock());
    }
}
