package com.elsanix.reforming.beans.response.cart;

/**
 * Group-buy or second-kill goods shown on the order confirmation screen, with its store and
 * freight.
 */
public class GroupPurchaseGetProuctBean {
    private String store_logo;
    private int store_id;
    private String store_name;
    private String default_image;
    private String goods_name;
    private double kuaidifei;

    public String getStore_logo() {
        return store_logo;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getKuaidifei() {
        return kuaidifei;
    }
}
