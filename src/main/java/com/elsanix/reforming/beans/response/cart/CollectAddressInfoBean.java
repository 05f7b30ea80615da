/*
 * Read-only consignee, mobile and address strings. With no setters, only direct field writes such
 * as reflection can fill them; otherwise each stays null.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * Receiving address of an order detail.
 */
public class CollectAddressInfoBean {
    private String consignee;
    private String phone_mob;
    private String address;

    public String getConsignee() {
        return consignee;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public String getAddress() {
        return address;
    }
}
