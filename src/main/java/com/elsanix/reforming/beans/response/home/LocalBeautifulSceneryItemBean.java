/*
 * Read-only scenery row of id, title, describe text and list image.
 * LocalBeautifulSceneryDetailBean extends it, so fields added here also appear on the detail.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * One local scenery item.
 */
public class LocalBeautifulSceneryItemBean {
    private int id;
    private String title;
    private String describe;
    private String listimg;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getListimg() {
        return listimg;
    }
}
