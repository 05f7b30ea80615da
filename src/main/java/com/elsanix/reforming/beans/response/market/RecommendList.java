/*
 * Holds the fields one market list row needs: goods id, image, name, price and the favourite flag.
 */
package com.elsanix.reforming.beans.response.market;

/**
 * One goods in the market list; is_like 1 = in my favourites.
 */
public class RecommendList {
    private int goods_id;
    /**
     * is_like is an int, so an answer that leaves it out reads as 0.
     */
    private int is_like;
    private String default_image;
    private String goods_name;
    private double price;

    public int getGoods_id() {
        return goods_id;
    }

    public int getIs_like() {
        return is_like;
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
}
