package com.elsanix.reforming.beans.response.home;

/**
 * One goods category of the goods classify screen.
 */
public class CategoryTypeBean {
    private int cate_id;
    private String cate_name;
    private String type_logo;

    public int getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getType_logo() {
        return type_logo;
    }
}
