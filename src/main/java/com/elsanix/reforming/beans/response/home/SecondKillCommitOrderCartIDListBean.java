package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * One store with its goods lines in a second-kill order request.
 */
public class SecondKillCommitOrderCartIDListBean {
    private int shopID;
    private List<SecondKillCommitOrderCarProIDListBean> proIDList;

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public void setProIDList(List<SecondKillCommitOrderCarProIDListBean> proIDList) {
        this.proIDList = proIDList;
    }
}
