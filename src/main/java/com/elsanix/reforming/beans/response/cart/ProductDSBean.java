package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * Request JSON of a plain goods order: success/msg envelope with the ordered lines as ds.
 */
public class ProductDSBean {
    private boolean success;
    private String msg;
    private List<ProductDSListBean> ds;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDs(List<ProductDSListBean> ds) {
        this.ds = ds;
    }
}
