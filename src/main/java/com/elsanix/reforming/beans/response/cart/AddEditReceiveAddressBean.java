/*
 * Response holder with a single int addressID, which stays 0 until it is set.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * 添加或编辑收货地址
 */

public class AddEditReceiveAddressBean {

    /**
     * addressID : 17
     */

    private int addressID;

    public int getAddressID() {
        return addressID;
    }

    public void setAddressID(int addressID) {
        this.addressID = addressID;
    }
}
