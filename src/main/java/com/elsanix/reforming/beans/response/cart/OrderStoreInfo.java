/*
 * Read-only store logo and name. There are no setters, so an unset field stays null until
 * something writes it directly.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * Store of an order detail.
 */
public class OrderStoreInfo {
    private String store_logo;
    private String store_name;

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }
}
