/*
 * Holds one goods comment as read from the server answer: the writer's portrait and name, the text
 * and time, two numbered spec name and value pairs, and a list of images. No member sets the
 * fields, so their values come only from that answer.
 */
package com.elsanix.reforming.beans.response.market;

import java.util.List;

/**
 * One goods comment.
 */
public class GoodsCommentItemBean {
    private String portrait;
    private String user_name;
    private String content;
    private String add_time;
    /**
     * Each spec name goes with the value field that has the same number.
     */
    private String spec_name_1;
    private String spec_1;
    private String spec_name_2;
    private String spec_2;
    /**
     * img is null, not an empty list, when the answer has no img key.
     */
    private List<String> img;

    public String getPortrait() {
        return portrait;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getSpec_name_1() {
        return spec_name_1;
    }

    public String getSpec_1() {
        return spec_1;
    }

    public String getSpec_name_2() {
        return spec_name_2;
    }

    public String getSpec_2() {
        return spec_2;
    }

    public List<String> getImg() {
        return img;
    }
}
