/*
 * Read-only address row. addr_id is kept as a String rather than a number, and an unset isdefault
 * reads as 0, not the 1 that marks the default.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * One receiving address in the address list; isdefault 1 marks the default.
 */
public class ReceiveAdddressBean {
    private String addr_id;
    private String consignee;
    private String phone_mob;
    private String address;
    private int isdefault;

    public String getAddr_id() {
        return addr_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public String getAddress() {
        return address;
    }

    public int getIsdefault() {
        return isdefault;
    }
}
