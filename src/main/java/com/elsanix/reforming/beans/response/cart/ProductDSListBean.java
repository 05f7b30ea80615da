package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * One group of ordered goods in a plain goods order.
 */
public class ProductDSListBean {
    private List<ProductDSProIDListBean> proIDList;

    public void setProIDList(List<ProductDSProIDListBean> proIDList) {
        this.proIDList = proIDList;
    }
}
