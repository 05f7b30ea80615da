package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * Request JSON of a group-buy order: success/msg envelope with the stores as ds.
 */
public class GroupPurchaseCommitOrderJsonBean {
    private boolean success;
    private String msg;
    private List<GroupPurchaseCommitCartIDListBean> ds;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDs(List<GroupPurchaseCommitCartIDListBean> ds) {
        this.ds = ds;
    }
}
