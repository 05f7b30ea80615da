/*
 * Holds one favourite second-hand row: the favourite record id, live_id, title, image and diqu.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * One favourite second-hand item; id is the favourite record id.
 */
public class TwoHandsChangedBean {
    private String id;
    /**
     * live_id is an int while id is a String, so the two cannot be used in place of each other.
     */
    private int live_id;
    private String title;
    private String img;
    private String diqu;

    public String getId() {
        return id;
    }

    public int getLive_id() {
        return live_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDiqu() {
        return diqu;
    }
}
