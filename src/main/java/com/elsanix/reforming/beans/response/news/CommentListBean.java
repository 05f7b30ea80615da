package com.elsanix.reforming.beans.response.news;

/**
 * Comments of a news item (nothing reads its fields).
 */
public class CommentListBean {
}
