/*
 * Read-only category row. jzfw_id is an int id, while name, img and describe are the text and
 * image shown for it.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * One housekeeping category.
 */
public class PublicLifeHouseKeepingItemBean {
    private int jzfw_id;
    private String name;
    private String img;
    private String describe;

    public int getJzfw_id() {
        return jzfw_id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDescribe() {
        return describe;
    }
}
