/*
 * Describes one recommended store by id, logo and name, with its goods as
 * RecommendShopGoodsListBean entries that carry only a goods id and an image.
 */
package com.elsanix.reforming.beans.response.market;

import java.util.List;

/**
 * One recommended store with some of its goods.
 */
public class RecommenShopItemBean {
    private int store_id;
    private String store_logo;
    private String store_name;
    /**
     * goodslist is null, not empty, when the answer has no goodslist key.
     */
    private List<RecommendShopGoodsListBean> goodslist;

    public int getStore_id() {
        return store_id;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public List<RecommendShopGoodsListBean> getGoodslist() {
        return goodslist;
    }
}
