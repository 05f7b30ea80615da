package com.elsanix.reforming.beans.response.cart;

/**
 * One goods row of an order detail, with the id of its order.
 */
public class OrderGoodsInfoBean {
    private String order_id;
    private double price;
    private String goods_image;
    private int goods_id;

    public String getOrder_id() {
        return order_id;
    }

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
