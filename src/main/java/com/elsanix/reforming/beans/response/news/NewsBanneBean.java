package com.elsanix.reforming.beans.response.news;

/**
 * One news banner: the image and the link it opens.
 */
public class NewsBanneBean {
    private String img;
    private String img_url;

    public String getImg() {
        return img;
    }

    public String getImg_url() {
        return img_url;
    }
}
