/*
 * Shows one shopping-cart store as a row that holds a nested RecyclerView of its goods. The
 * constructor keeps the whole list of stores. bindData fills in the logo and name, then builds a
 * ShopCartGoodsAdapter from the store's goods and the goods total across all stores from
 * getAllGoodCount. Scrolling the inner list calls the adapter's closeMenu.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elsanix.reforming.R;
import com.elsanix.reforming.adapters.ShopCartGoodsAdapter;
import com.elsanix.reforming.beans.response.cart.ShopCartListItemBean;
import com.elsanix.reforming.beans.response.cart.ShopCartListShopProCartItemBean;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopCartRecycleListViewHolder extends BaseViewHolder<ShopCartListItemBean> {
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.rvItemGoods)
    RecyclerView rvItemGoods;

    /**
     * The store list passed to the constructor. getAllGoodCount reads it on every bind, so the
     * total reflects the list's contents at that moment.
     */
    private List<ShopCartListItemBean> data;
    private List<ShopCartListShopProCartItemBean> goodsInfo;


    private ShopCartGoodsAdapter shopCartGoodsAdapter;

    public ShopCartRecycleListViewHolder(View itemView, List<ShopCartListItemBean> data) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.data = data;

        goodsInfo = new ArrayList<>();

    }

    /**
     * Adds up the goods of every store. Stores holding 2 and 3 goods give 5, and an empty list
     * gives 0.
     */
    public int getAllGoodCount() {
        int count = 0;
        for (ShopCartListItemBean shopCartListItemBean : data) {
            count += shopCartListItemBean.getStoreInfo().getGoodsInfo().size();
        }
        return count;
    }

    @Override
    public void bindData(ShopCartListItemBean data) {
        ImageLoader.getInstance().displayImage(data.getStoreInfo().getStore_logo(), ivLogo, CommonUtil.displayImageOptions);
        tvStoreName.setText(data.getStoreInfo().getStore_name());

        goodsInfo.addAll(data.getStoreInfo().getGoodsInfo());
        shopCartGoodsAdapter = new ShopCartGoodsAdapter(getContext(), data.getStoreInfo().getGoodsInfo(), getAllGoodCount());
        rvItemGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItemGoods.setAdapter(shopCartGoodsAdapter);
        // setOnScrollListener holds a single listener, so a rebind replaces the old one instead of
        // adding another.
        rvItemGoods.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The adapter is read from the field at call time, so the call reaches the adapter
                // made by the latest bind.
                shopCartGoodsAdapter.closeMenu();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                shopCartGoodsAdapter.closeMenu();
            }
        });

    }
}
