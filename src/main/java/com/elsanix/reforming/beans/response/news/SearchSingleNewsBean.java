package com.elsanix.reforming.beans.response.news;

/**
 * One news item found by id (nothing reads its fields).
 */
public class SearchSingleNewsBean {
}
