/*
 * Read-only order number, creation time text, order price and freight. add_time is kept as raw
 * text, so any date formatting is up to the reader, and unset money fields read as 0.0.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * Number, time and money of an order detail.
 */
public class OrderoOrderInfoBean {
    private String order_sn;
    private String add_time;
    private double orderPrice;
    private double orderFreight;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getOrderFreight() {
        return orderFreight;
    }
}
