package com.elsanix.reforming.beans.response.cart;

/**
 * Request JSON of a points-exchange order: success/msg envelope with one item as ds.
 */
public class ExchangeOfGoodsCommitJsonBean {
    private boolean success;
    private String msg;
    private ExchangeOfGoodsCommitDsBean ds;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDs(ExchangeOfGoodsCommitDsBean ds) {
        this.ds = ds;
    }
}
