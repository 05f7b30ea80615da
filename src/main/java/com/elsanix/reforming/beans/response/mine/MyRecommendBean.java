/*
 * Holds the store name and add_times of one merchant in the recommendation list.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * One merchant I recommended.
 */
public class MyRecommendBean {
    private String store_name;
    private String add_times;

    public String getStore_name() {
        return store_name;
    }

    public String getAdd_times() {
        return add_times;
    }
}
