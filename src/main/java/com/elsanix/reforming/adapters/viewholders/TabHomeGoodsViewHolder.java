/*
 * Shows one goods result in a two-column grid with its picture, name, price and stock. Tapping the
 * row opens ProductDetailActivity with the saved goods id and picture. bindData also sets the
 * row's margins by whether its position is even or odd, which spaces the two columns apart.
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
import com.elsanix.reforming.beans.response.home.MohuSearchBean;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class TabHomeGoodsViewHolder extends BaseViewHolder<MohuSearchBean> {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStock)
    TextView tvStock;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.llContent)
    LinearLayout llContent;


    private int goodsId = 0;
    private String image = "";

    public TabHomeGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @OnClick({R.id.llContent})
    public void onClickGoods() {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("image", image);
        getContext().startActivity(intent);
    }

    @Override
    public void bindData(MohuSearchBean data) {
        // Read at bind time because the margin choice below depends on it.
        int position = getAdapterPosition();
        image = data.getDefault_image();
        goodsId = data.getGoods_id();

        // Fresh LayoutParams on each bind replace whatever margins a recycled row carried.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Even positions form the left column (20 px right margin) and odd ones the right column
        // (40 px left margin), and both get a 40 px top margin. Position 3 gives 3 % 2 == 1, so it
        // gets the 40 px left margin. A position of -1 gives -1 % 2 == -1 in Java and takes the
        // odd branch.
        if (position % 2 == 0) {
            //grid约束
            linearParams.setMargins(0, 40, 20, 0);
            llContent.setLayoutParams(linearParams);
        } else {
            //grid约束
            linearParams.setMargins(40, 40, 0, 0);
            llContent.setLayoutParams(linearParams);
        }

        ImageLoader.getInstance().displayImage(data.getDefault_image(), imageView, CommonUtil.displayImageOptions);
        tvName.setText(data.getGoods_name());
        tvMoney.setText(CommonUtil.changeMoney(data.getPrice()));
        tvStock.setText("库存" + data.getStock());
    }
}
