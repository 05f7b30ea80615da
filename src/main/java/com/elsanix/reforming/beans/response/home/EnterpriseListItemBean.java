/*
 * Holds the fields for one enterprise entry: id, name, one image string and a browse count, each
 * with a plain getter and setter.
 */
package com.elsanix.reforming.beans.response.home;

public class EnterpriseListItemBean {

    private int qy_id;
    private String qy_name;
    /**
     * Unlike the image list in EnterpriseInformationBean, this keeps a single image string.
     */
    private String qy_img;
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

    public String getQy_img() {
        return qy_img;
    }

    public void setQy_img(String qy_img) {
        this.qy_img = qy_img;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }
}
