/*
 * Read-only second-kill detail: store, group and goods ids, price, image list, seconds left, two
 * spec names, two option lists, name and description.
 */
package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * Second-kill goods detail; end_time is the seconds left.
 */
public class SecondKillDetailBean {
    private int store_id;
    private int group_id;
    /**
     * Unlike GroupBuyDetailBean, this detail also carries goods_id.
     */
    private int goods_id;
    private double spec_price;
    private List<String> default_image;
    /**
     * This is a long, so large second counts fit. A countdown reading e.g. 3725 splits it as 3725
     * / 3600 = 1 hour, 3725 % 3600 / 60 = 2 minutes and 3725 % 60 = 5 seconds.
     */
    private long end_time;
    private String spec_name_1;
    private String spec_name_2;
    private String goods_name;
    private String description;
    private List<String> guige1;
    private List<String> guige2;

    public int getStore_id() {
        return store_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public double getSpec_price() {
        return spec_price;
    }

    public List<String> getDefault_image() {
        return default_image;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getSpec_name_1() {
        return spec_name_1;
    }

    public String getSpec_name_2() {
        return spec_name_2;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getGuige1() {
        return guige1;
    }

    public List<String> getGuige2() {
        return guige2;
    }
}
