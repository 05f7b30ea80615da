/*
 * Read-only goods line held in ProductGetInformationInfoBean.goodsInfo. No line total is kept
 * here, so a caller derives it, e.g. price 2.5 times quantity 4 gives 10.0.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * One goods line being settled.
 */
public class ProductGetInformationInfoGoodsInfoBean {
    private String goods_image;
    private String goods_name;
    private double price;
    private int quantity;

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
