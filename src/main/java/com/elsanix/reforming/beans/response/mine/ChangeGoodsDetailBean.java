/*
 * Holds one goods in the points exchange: its id, name, price, stock, description, image list and
 * two option lists, plus the user's points in my_jifen.
 */
package com.elsanix.reforming.beans.response.mine;

import java.util.List;

/**
 * Points-exchange goods detail with my points (my_jifen).
 */
public class ChangeGoodsDetailBean {
    /**
     * goods_id and my_jifen are Strings while price is a double, so any arithmetic between them
     * needs a parse first.
     */
    private String goods_id;
    private String my_jifen;
    private double price;
    private String goods_name;
    private int stock;
    private String description;
    /**
     * default_image is a list here, not the single image String the other goods beans use.
     */
    private List<String> default_image;
    private List<String> guige1;
    private List<String> guige2;

    public String getGoods_id() {
        return goods_id;
    }

    public String getMy_jifen() {
        return my_jifen;
    }

    public double getPrice() {
        return price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getStock() {
        return stock;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getDefault_image() {
        return default_image;
    }

    public List<String> getGuige1() {
        return guige1;
    }

    public List<String> getGuige2() {
        return guige2;
    }
}
