/*
 * Holds one news row: title, tag, comment count and image.
 */
package com.elsanix.reforming.beans.response.news;

/**
 * One news item of a news tab.
 */
public class RecommendBean {
    private String title;
    private String tag;
    /**
     * comment_number is an int, so it reads as 0 when the answer leaves it out.
     */
    private int comment_number;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public int getComment_number() {
        return comment_number;
    }

    public String getImg() {
        return img;
    }
}
