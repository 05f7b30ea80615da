/*
 * Shows one store of the shopping cart: its logo, its name and, in a ScrollListView, the store's
 * goods through a ShopCartGoodsSecondAdapter.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ShopCartGoodsSecondAdapter;
import com.elsanix.reforming.beans.response.cart.ShopCartListItemBean;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;
import com.elsanix.reforming.views.ScrollListView;

public class ShopCartNormalListViewHolder extends BaseViewHolder<ShopCartListItemBean> {
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.scrollLV)
    ScrollListView scrollLV;

    public ShopCartNormalListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindData(ShopCartListItemBean data) {
        ImageLoader.getInstance().displayImage(data.getStoreInfo().getStore_logo(), ivLogo, CommonUtil.displayImageOptions);
        tvName.setText(data.getStoreInfo().getStore_name());

        // A new adapter is made on every bind, so a recycled row lists the goods of the store now
        // bound rather than those of the one before.
        ShopCartGoodsSecondAdapter shopCartGoodsSecondAdapter = new ShopCartGoodsSecondAdapter(getContext(), data.getStoreInfo().getGoodsInfo());
        scrollLV.setAdapter(shopCartGoodsSecondAdapter);

    }
}
