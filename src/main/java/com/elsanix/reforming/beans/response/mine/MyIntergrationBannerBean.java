package com.elsanix.reforming.beans.response.mine;

/**
 * One points banner: the image and the link it opens.
 */
public class MyIntergrationBannerBean {
    private String img;
    private String img_url;

    public String getImg() {
        return img;
    }

    public String getImg_url() {
        return img_url;
    }
}
