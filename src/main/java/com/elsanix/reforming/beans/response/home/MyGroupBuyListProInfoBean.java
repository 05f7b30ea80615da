/*
 * Read-only goods row of image, name and quantity, held in MyGroupBuyListBean.proInfo; it carries
 * no price or goods id.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * One goods of my group-buy order.
 */
public class MyGroupBuyListProInfoBean {
    private String goods_image;
    private String goods_name;
    private int quantity;

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getQuantity() {
        return quantity;
    }
}
