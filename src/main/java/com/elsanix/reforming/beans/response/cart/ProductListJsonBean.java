package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * Request JSON asking for the settlement preview: success/msg envelope with the stores as ds.
 */
public class ProductListJsonBean {
    private boolean success;
    private String msg;
    private List<ProductListShopBean> ds;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDs(List<ProductListShopBean> ds) {
        this.ds = ds;
    }
}
