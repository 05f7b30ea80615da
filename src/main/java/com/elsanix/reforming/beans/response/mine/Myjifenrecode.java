/*
 * Holds one exchange record row: the goods id, image and name, its price and add_time.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * One points exchange record: the goods exchanged and when.
 */
public class Myjifenrecode {
    private String goods_image;
    private String goods_name;
    /**
     * price is the only numeric field; the others stay Strings as the server sends them.
     */
    private double price;
    private String add_time;
    private String goods_id;

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getPrice() {
        return price;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
