/*
 * Read-only store logo and name plus its cart lines. getGoodsInfo returns the held list itself, so
 * quantity or isCheck changes made on its lines stay visible here.
 */
package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * One store in the cart with its goods lines.
 */
public class ShopCartListShopInfoBean {
    private String store_logo;
    private String store_name;
    private List<ShopCartListShopProCartItemBean> goodsInfo;

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public List<ShopCartListShopProCartItemBean> getGoodsInfo() {
        return goodsInfo;
    }
}
