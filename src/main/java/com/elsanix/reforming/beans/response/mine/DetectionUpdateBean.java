package com.elsanix.reforming.beans.response.mine;

/**
 * A newer app version: where to get it.
 */
public class DetectionUpdateBean {
    private String address;

    public String getAddress() {
        return address;
    }
}
