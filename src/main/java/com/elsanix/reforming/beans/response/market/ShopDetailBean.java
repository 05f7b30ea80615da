/*
 * Groups one ShopStoreInformationBean with a list of ShopGoodsBean items; both references are held
 * and returned as given and stay null until their setters run.
 */
package com.elsanix.reforming.beans.response.market;

import java.util.List;

/**
 * 类描述：商铺详情
 **/

public class ShopDetailBean {
    //具体商家信息
    private ShopStoreInformationBean store;
    //商品列表
    private List<ShopGoodsBean> good;

    public List<ShopGoodsBean> getGood() {
        return good;
    }

    public void setGood(List<ShopGoodsBean> good) {
        this.good = good;
    }

    public ShopStoreInformationBean getStore() {
        return store;
    }

    public void setStore(ShopStoreInformationBean store) {
        this.store = store;
    }
}
