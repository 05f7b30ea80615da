/*
 * Read-only search hit with id, image, name, price and stock. Its fields match those of
 * LocalSpecialityFoodBean, though the two types share no parent.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * One goods found by the home search.
 */
public class MohuSearchBean {
    private int goods_id;
    private String default_image;
    private String goods_name;
    private double price;
    private int stock;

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

    public int getStock() {
        return stock;
    }
}
