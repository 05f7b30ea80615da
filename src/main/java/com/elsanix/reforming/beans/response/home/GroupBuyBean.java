/*
 * Read-only group-buy list row of goods id, image, name and spec_price. The fields have no
 * setters, so unset ones read as 0, 0.0 or null.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * One group-buy goods in the group-buy list.
 */
public class GroupBuyBean {
    private int goods_id;
    private String default_image;
    private String goods_name;
    private double spec_price;

    public int getGoods_id() {
        return goods_id;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getSpec_price() {
        return spec_price;
    }
}
