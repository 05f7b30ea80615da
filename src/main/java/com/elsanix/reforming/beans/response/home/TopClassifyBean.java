package com.elsanix.reforming.beans.response.home;

/**
 * One market category (top level or second level); cate_id is sent back as parent_id/cate_id.
 */
public class TopClassifyBean {
    private String cate_id;
    private String cate_name;

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
}
