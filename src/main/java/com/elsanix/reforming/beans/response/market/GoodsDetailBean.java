/*
 * Carries the detail of one goods: images, name, price, kuaidifei, stock, the two spec names with
 * guige1 and guige2, the store id, yuexiaoCount and the favourite flag. No member sets them, so
 * every value comes from the server answer.
 */
package com.elsanix.reforming.beans.response.market;

import java.util.List;

/**
 * Goods detail; is_keep 1 = in my favourites.
 */
public class GoodsDetailBean {
    private List<String> images;
    private String goods_name;
    /**
     * store_id is an int, so an answer without it reads as 0 rather than null.
     */
    private int store_id;
    private double price;
    private String address;
    private double kuaidifei;
    private int stock;
    private String spec_name_1;
    private String spec_name_2;
    private List<String> guige1;
    private List<String> guige2;
    /**
     * yuexiaoCount is kept as a String, unlike the int stock, so it comes through exactly as the
     * server sends it.
     */
    private String yuexiaoCount;
    private int is_keep;

    public List<String> getImages() {
        return images;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getStore_id() {
        return store_id;
    }

    public double getPrice() {
        return price;
    }

    public String getAddress() {
        return address;
    }

    public double getKuaidifei() {
        return kuaidifei;
    }

    public int getStock() {
        return stock;
    }

    public String getSpec_name_1() {
        return spec_name_1;
    }

    public String getSpec_name_2() {
        return spec_name_2;
    }

    public List<String> getGuige1() {
        return guige1;
    }

    public List<String> getGuige2() {
        return guige2;
    }

    public String getYuexiaoCount() {
        return yuexiaoCount;
    }

    public int getIs_keep() {
        return is_keep;
    }
}
