/*
 * Shows one local-speciality product. bindData stores the goods id and image URL, loads the image
 * asynchronously, and fills the name, the formatted price and the stock. Clicking the content
 * area, wired by ButterKnife in the constructor, opens the product detail screen with the stored
 * id and image, so a click reflects the most recent bind.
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
import com.elsanix.reforming.beans.response.home.LocalSpecialityFoodBean;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class LocalSpecFoodViewHolder extends BaseViewHolder<LocalSpecialityFoodBean>{

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvStock)
    TextView tvStock;

    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Zero until the first bind, so a click before any bind would send goods id 0.
     */
    private int id=0;
    private String image = "";

    @OnClick({R.id.llContent})
    public void clickIntent(){
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("goodsId",id);
        intent.putExtra("image",image);
        getContext().startActivity(intent);
    }

    public LocalSpecFoodViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(LocalSpecialityFoodBean data) {
        id = data.getGoods_id();
        image = data.getDefault_image();
        ImageLoader.getInstance().displayImage(data.getDefault_image(),imageView, CommonUtil.displayImageOptions);
        tvName.setText(data.getGoods_name());
        tvPrice.setText(CommonUtil.changeMoney(data.getPrice()));
        // The stock count follows the "库存" label directly, with no separator: a stock of 12 shows
        // as "库存12".
        tvStock.setText("库存"+data.getStock());
    }
}
