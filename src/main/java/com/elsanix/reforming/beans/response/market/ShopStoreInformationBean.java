/*
 * Holds the banner image, logo and name that the store home screen shows for one store.
 */
package com.elsanix.reforming.beans.response.market;

/**
 * The store shown on the store home screen.
 */
public class ShopStoreInformationBean {
    private String store_banner;
    private String store_logo;
    private String store_name;

    public String getStore_banner() {
        return store_banner;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }
}
