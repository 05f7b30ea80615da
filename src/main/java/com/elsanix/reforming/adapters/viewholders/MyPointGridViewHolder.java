/*
 * Shows one points-exchange goods cell with its name, stock, image and formatted price. Tapping
 * the cell opens ExchangeOfGoodsActivity for that goods.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.mine.MyIntergrationExchangeBean;
import com.elsanix.reforming.ui.mine.ExchangeOfGoodsActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

public class MyPointGridViewHolder extends BaseViewHolder<MyIntergrationExchangeBean> {
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.llayout_goods_grid_item)
    LinearLayout llayout_goods_grid_item;

    public MyPointGridViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final MyIntergrationExchangeBean data) {
        tv_name.setText(data.getGoods_name());
        tv_store.setText(data.getStock());
        ImageLoader.getInstance().displayImage(data.getDefault_image(), iv_img, CommonUtil.displayImageOptions);
        tv_money.setText(CommonUtil.changeMoney(data.getPrice()));
        // Each bind replaces the listener, which captures this bind's data, so a recycled cell
        // opens the goods it now shows.
        llayout_goods_grid_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ExchangeOfGoodsActivity.class);
                Bundle bundle = new Bundle();
                // The goods id travels as the string extra id inside a Bundle added to the intent.
                bundle.putString("id", data.getGoods_id()  );
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }
}
