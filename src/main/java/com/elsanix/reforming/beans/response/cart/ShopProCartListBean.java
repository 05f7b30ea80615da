/*
 * Wrapper around a list of ShopProCartBean; ObtainSettleGoodsInfoBean holds one of these beside
 * its shop info.
 */
package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * 商品列表
 */

public class ShopProCartListBean {
    private List<ShopProCartBean> shopProCartBeanList;

    public List<ShopProCartBean> getShopProCartBeanList() {
        return shopProCartBeanList;
    }

    public void setShopProCartBeanList(List<ShopProCartBean> shopProCartBeanList) {
        this.shopProCartBeanList = shopProCartBeanList;
    }
}
