/*
 * Wraps a single ShopCartListShopInfoBean under the field storeInfo, which is null until set.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * 购物车列表
 */
public class ShopCartListItemBean {

    private ShopCartListShopInfoBean storeInfo;

    public ShopCartListShopInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(ShopCartListShopInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }
}
