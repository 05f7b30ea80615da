package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * One of my second-kill orders: its store text and goods.
 */
public class MySecondKillBean {
    private String storeInfo;
    private List<MySecondKillItemBean> proInfo;

    public String getStoreInfo() {
        return storeInfo;
    }

    public List<MySecondKillItemBean> getProInfo() {
        return proInfo;
    }
}
