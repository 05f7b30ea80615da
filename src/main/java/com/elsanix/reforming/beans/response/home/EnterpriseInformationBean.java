/*
 * Holds one enterprise's details as plain mutable fields, each with a getter and setter: a numeric
 * id, name, description, a single logo image string, a list of image strings, a like flag and a
 * browse count.
 */
package com.elsanix.reforming.beans.response.home;

import java.util.List;

public class EnterpriseInformationBean {
    private int qy_id;
    private String qy_name;
    private String qy_describe;
    private String logo_img;
    /**
     * The list reference is stored and returned as given, so callers share it, and it stays null
     * until the setter is called.
     */
    private List<String> qy_img;
    //是否已经爱心（喜欢）
    private int is_like;
    /**
     * Like the other int fields, browse reads as 0 until set.
     */
    private int browse;

    public int getQy_id() {
        return qy_id;
    }

    public void setQy_id(int qy_id) {
        this.qy_id = qy_id;
    }

    public String getQy_name() {
        return qy_name;
    }

    public void setQy_name(String qy_name) {
        this.qy_name = qy_name;
    }

    public String getQy_describe() {
        return qy_describe;
    }

    public void setQy_describe(String qy_describe) {
        this.qy_describe = qy_describe;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public List<String> getQy_img() {
        return qy_img;
    }

    public void setQy_img(List<String> qy_img) {
        this.qy_img = qy_img;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }
}
