/*
 * Read-only service row of live_id, phone, image, name and qy_name. tel is kept as a String, so
 * leading zeros and separators survive as given.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * One housekeeping service of a category.
 */
public class PublicLifeHouseKeepingItemListItemBean {
    private int live_id;
    private String tel;
    private String img;
    private String name;
    private String qy_name;

    public int getLive_id() {
        return live_id;
    }

    public String getTel() {
        return tel;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getQy_name() {
        return qy_name;
    }
}
