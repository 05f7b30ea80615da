package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * One of my group-buy orders: its store text and goods.
 */
public class MyGroupBuyListBean {
    private String storeInfo;
    private List<MyGroupBuyListProInfoBean> proInfo;

    public String getStoreInfo() {
        return storeInfo;
    }

    public List<MyGroupBuyListProInfoBean> getProInfo() {
        return proInfo;
    }
}
