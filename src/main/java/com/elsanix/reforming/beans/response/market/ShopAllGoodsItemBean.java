/*
 * Holds one row of a store's full goods list: id, image, name, price and fukuan_number.
 */
package com.elsanix.reforming.beans.response.market;

/**
 * One goods of a store.
 */
public class ShopAllGoodsItemBean {
    private int goods_id;
    private String default_image;
    private String goods_name;
    private double price;
    /**
     * fukuan_number is an int, so an answer without it gives 0.
     */
    private int fukuan_number;

    public int getGoods_id() {
        return goods_id;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getPrice() {
        return price;
    }

    public int getFukuan_number() {
        return fukuan_number;
    }
}
