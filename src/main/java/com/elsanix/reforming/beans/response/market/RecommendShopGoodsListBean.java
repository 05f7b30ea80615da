/*
 * Holds only the id and image of one goods listed under a recommended store.
 */
package com.elsanix.reforming.beans.response.market;

/**
 * One goods of a recommended store.
 */
public class RecommendShopGoodsListBean {
    private int goods_id;
    private String default_image;

    public int getGoods_id() {
        return goods_id;
    }

    public String getDefault_image() {
        return default_image;
    }
}
