/*
 * Pairs one ShopInfoBean with one ShopProCartListBean, so each entry links a shop to its product
 * list; both fields stay null until set.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * 获得结算商品信息
 */
public class ObtainSettleGoodsInfoBean {


    private ShopInfoBean shopInfoBean;
    private ShopProCartListBean shopProCartListBean;

    public ShopInfoBean getShopInfoBean() {
        return shopInfoBean;
    }

    public void setShopInfoBean(ShopInfoBean shopInfoBean) {
        this.shopInfoBean = shopInfoBean;
    }

    public ShopProCartListBean getShopProCartListBean() {
        return shopProCartListBean;
    }

    public void setShopProCartListBean(ShopProCartListBean shopProCartListBean) {
        this.shopProCartListBean = shopProCartListBean;
    }


}
