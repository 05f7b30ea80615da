package com.elsanix.reforming.beans.response.home;

/**
 * One local-feature banner image.
 */
public class LocalFeatureBannerBean {
    private String img;

    public String getImg() {
        return img;
    }
}
