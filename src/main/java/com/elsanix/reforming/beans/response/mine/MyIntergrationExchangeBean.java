/*
 * Holds one exchangeable goods for the points list: id, name, stock, image and price.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * One goods that points can be exchanged for.
 */
public class MyIntergrationExchangeBean {
    private String goods_id;
    private String goods_name;
    /**
     * stock is a String here, unlike the int in ChangeGoodsDetailBean, so it needs parsing before
     * any count check.
     */
    private String stock;
    private String default_image;
    private double price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getStock() {
        return stock;
    }

    public String getDefault_image() {
        return default_image;
    }

    public double getPrice() {
        return price;
    }
}
