package com.elsanix.reforming.beans.response.home;

/**
 * Scenery detail: what its list row shows.
 */
public class LocalBeautifulSceneryDetailBean {
    private String title;
    private String describe;
    private String listimg;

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
