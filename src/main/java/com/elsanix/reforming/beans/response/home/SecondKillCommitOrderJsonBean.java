package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * Request JSON of a second-kill order: success/msg envelope with the stores as ds.
 */
public class SecondKillCommitOrderJsonBean {
    private boolean success;
    private String msg;
    private List<SecondKillCommitOrderCartIDListBean> ds;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDs(List<SecondKillCommitOrderCartIDListBean> ds) {
        this.ds = ds;
    }
}
