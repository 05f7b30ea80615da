package com.elsanix.reforming.beans.response.mine;

/**
 * One favourite housekeeping service; id is the favourite record id, live_id the service's.
 */
public class JiaZhengServiceBean {
    private String id;
    private int live_id;
    private String tel;
    private String img;
    private String title;
    private String qy_name;

    public String getId() {
        return id;
    }

    public int getLive_id() {
        return live_id;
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
