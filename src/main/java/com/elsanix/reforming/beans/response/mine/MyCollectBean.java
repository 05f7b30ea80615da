/*
 * Holds one favourite goods row: the favourite record id, the goods id, the name and the image.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * One favourite goods; id is the favourite record id.
 */
public class MyCollectBean {
    private String id;
    /**
     * goods_id is a String here, while the market goods beans hold it as an int.
     */
    private String goods_id;
    private String goods_name;
    private String default_image;

    public String getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getDefault_image() {
        return default_image;
    }
}
