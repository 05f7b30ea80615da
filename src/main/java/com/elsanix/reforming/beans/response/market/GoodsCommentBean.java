package com.elsanix.reforming.beans.response.market;

import java.util.List;

/**
 * Comments of a goods: the count and one page of comments.
 */
public class GoodsCommentBean {
    private Integer count;
    private List<GoodsCommentItemBean> info;

    public Integer getCount() {
        return count;
    }

    public List<GoodsCommentItemBean> getInfo() {
        return info;
    }
}
