/*
 * Holds a recommended merchant's submission: a session id, a type string, the shangjia name,
 * province, city, area, phone and business-item text, plus image strings. Each value has a plain
 * getter and setter, and none of them checks its input.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * 类描述：推荐商家信息
 **/

public class MyRecommendingBean {
    private String sessionid;
    private String type;
    private String shangjianame;
    /**
     * Province is a boxed Integer, so it reads as null when unset, and unboxing that null into an
     * int throws NullPointerException.
     */
    private Integer shangjiaprovince;
    private String shangjiacity;
    private String shangjiaarea;
    private String shangjiaphone;
    private String shangjiajingyingxiangmu;
    /**
     * These names differ only in case from image_yyzh and image_sfz below, so Java treats them as
     * four distinct fields.
     */
    private String Image_yyzh; //图片
    private String Image_sfz; //图片
    private String image_sfz;
    private String image_yyzh;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShangjianame() {
        return shangjianame;
    }

    public void setShangjianame(String shangjianame) {
        this.shangjianame = shangjianame;
    }

    public Integer getShangjiaprovince() {
        return shangjiaprovince;
    }

    public void setShangjiaprovince(Integer shangjiaprovince) {
        this.shangjiaprovince = shangjiaprovince;
    }

    public String getShangjiacity() {
        return shangjiacity;
    }

    public void setShangjiacity(String shangjiacity) {
        this.shangjiacity = shangjiacity;
    }

    public String getShangjiaarea() {
        return shangjiaarea;
    }

    public void setShangjiaarea(String shangjiaarea) {
        this.shangjiaarea = shangjiaarea;
    }

    public String getShangjiaphone() {
        return shangjiaphone;
    }

    public void setShangjiaphone(String shangjiaphone) {
        this.shangjiaphone = shangjiaphone;
    }

    public String getShangjiajingyingxiangmu() {
        return shangjiajingyingxiangmu;
    }

    public void setShangjiajingyingxiangmu(String shangjiajingyingxiangmu) {
        this.shangjiajingyingxiangmu = shangjiajingyingxiangmu;
    }

    /**
     * The yyzh accessors read and write the capitalized Image_yyzh field, not image_yyzh.
     */
    public String getImage_yyzh() {
        return Image_yyzh;
    }

    public void setImage_yyzh(String image_yyzh) {
        Image_yyzh = image_yyzh;
    }

    public String getImage_sfz() {
        return Image_sfz;
    }

    /**
     * The parameter image_sfz hides the lowercase field of the same name, so the right-hand side
     * is the argument and the assignment goes to Image_sfz without needing this.
     */
    public void setImage_sfz(String image_sfz) {
        Image_sfz = image_sfz;
    }
}
