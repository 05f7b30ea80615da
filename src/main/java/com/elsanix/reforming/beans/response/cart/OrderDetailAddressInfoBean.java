/*
 * Holds three address strings for an order with plain getters and setters; each field stays null
 * until a setter or deserialization fills it, so callers reading them for display must allow for
 * null.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * 订单详情的地址
 */

public class OrderDetailAddressInfoBean {

    private String shouhuorenxingming;
    private String shouhuorenphone;
    private String shouhuorenaddress;

    public String getShouhuorenxingming() {
        return shouhuorenxingming;
    }

    public void setShouhuorenxingming(String shouhuorenxingming) {
        this.shouhuorenxingming = shouhuorenxingming;
    }

    public String getShouhuorenphone() {
        return shouhuorenphone;
    }

    public void setShouhuorenphone(String shouhuorenphone) {
        this.shouhuorenphone = shouhuorenphone;
    }

    public String getShouhuorenaddress() {
        return shouhuorenaddress;
    }

    public void setShouhuorenaddress(String shouhuorenaddress) {
        this.shouhuorenaddress = shouhuorenaddress;
    }
}
