package com.elsanix.reforming.beans.response.cart;

/**
 * Points-exchange goods shown on the order confirmation screen.
 */
public class ExchangeOfGoodsGetProductBean {
    private String default_image;
    private String goods_name;

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }
}
