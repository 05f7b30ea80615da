package com.elsanix.reforming.beans.response.cart;

/**
 * One goods row of an order detail.
 */
public class OrderGoodsInfoBean {
    private double price;
    private String goods_image;
    private int goods_id;

    public double getPrice() {
        return price;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public int getGoods_id() {
        return goods_id;
    }
}
