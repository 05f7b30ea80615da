/*
 * Shows one recommended store: its logo, its name and a grid of its goods. Tapping the store
 * header opens the store page with the store id, and tapping a grid cell opens that product's
 * detail page. bindData must run before any click handler, because it sets storeId and the goods
 * list that the handlers read.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ThrivingBusinessGoodsAdapter;
import com.elsanix.reforming.beans.response.market.RecommenShopItemBean;
import com.elsanix.reforming.beans.response.market.RecommendShopGoodsListBean;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.ui.market.ShopHomeActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;
import com.elsanix.reforming.views.ScrollGridView;

public class ThrivingBusinessViewHolder extends BaseViewHolder<RecommenShopItemBean> {

    @BindView(R.id.ivHead)
    ImageView ivHead;

    @BindView(R.id.rlStore)
    RelativeLayout rlStore;

    @BindView(R.id.tvStoreName)
    TextView tvStoreName;

    @BindView(R.id.sgGoods)
    ScrollGridView sgGoods;

    /**
     * ButterKnife.bind fills the fields below from itemView and attaches the rlStore click; views
     * are not usable before this call.
     */
    public ThrivingBusinessViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Holds 0 until bindData runs, so tapping the store before binding sends storeId 0 to
     * ShopHomeActivity.
     */
    private int storeId = 0;

    @OnClick(R.id.rlStore)
    public void clickStore(){
        Intent intent=new Intent(getContext(),ShopHomeActivity.class);
        intent.putExtra("storeId",storeId);
        getContext().startActivity(intent);
    }

    @Override
    public void bindData(RecommenShopItemBean data) {
        // Each bind builds a new grid adapter and listener, and these replace the ones from the
        // row's previous use when the holder is recycled.
        storeId = data.getStore_id();
        ImageLoader.getInstance().displayImage(data.getStore_logo(),ivHead, CommonUtil.displayImageOptions);
        tvStoreName.setText(data.getStore_name());
        ThrivingBusinessGoodsAdapter thrivingBusinessGoodsAdapter=new ThrivingBusinessGoodsAdapter(getContext(),data.getGoodslist());
        sgGoods.setAdapter(thrivingBusinessGoodsAdapter);
        sgGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getContext(), ProductDetailActivity.class);
                // The position indexes the same data.getGoodslist() the adapter shows, so each
                // element must be a RecommendShopGoodsListBean or the cast throws; for example,
                // position 2 sends the third entry's goods id and default image.
                intent.putExtra("goodsId",((RecommendShopGoodsListBean) data.getGoodslist().get(position)).getGoods_id());
                intent.putExtra("image",((RecommendShopGoodsListBean) data.getGoodslist().get(position)).getDefault_image());
                getContext().startActivity(intent);
            }
        });
    }
}
