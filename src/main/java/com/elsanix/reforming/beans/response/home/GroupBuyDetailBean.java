/*
 * Read-only group-buy detail: store and group ids, price, name, tg_number, description, an image
 * list, two option lists and two spec names.
 */
package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * Group-buy goods detail.
 */
public class GroupBuyDetailBean {
    private int store_id;
    private int group_id;
    private double spec_price;
    private String goods_name;
    private int tg_number;
    private String description;
    /**
     * Several images, one per list entry; the field is null, not empty, when unset.
     */
    private List<String> default_image;
    private List<String> guige1;
    private List<String> guige2;
    private String spec_name_1;
    private String spec_name_2;

    public int getStore_id() {
        return store_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public double getSpec_price() {
        return spec_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getTg_number() {
        return tg_number;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getDefault_image() {
        return default_image;
    }

    /**
     * Each list getter returns the held list itself, so a caller that changes it also changes this
     * bean.
     */
    public List<String> getGuige1() {
        return guige1;
    }

    public List<String> getGuige2() {
        return guige2;
    }

    public String getSpec_name_1() {
        return spec_name_1;
    }

    public String getSpec_name_2() {
        return spec_name_2;
    }
}
