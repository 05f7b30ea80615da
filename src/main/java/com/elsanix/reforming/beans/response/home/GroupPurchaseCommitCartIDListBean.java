package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * One store with its goods lines in a group-buy order request.
 */
public class GroupPurchaseCommitCartIDListBean {
    private int shopID;
    private List<GroupPurchaseCommitCartProDListBean> proIDList;

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public void setProIDList(List<GroupPurchaseCommitCartProDListBean> proIDList) {
        this.proIDList = proIDList;
    }
}
