package com.elsanix.reforming.beans.response.mine;

/**
 * One favourite housekeeping service; id is the favourite record id.
 */
public class JiaZhengServiceBean {
    private String id;
    private String tel;
    private String img;
    private String title;
    private String qy_name;

    public String getId() {
        return id;
    }

    public String getTel() {
        return tel;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getQy_name() {
        return qy_name;
    }
}
