package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * One store with its goods lines in a settlement preview request.
 */
public class ProductListShopBean {
    private int shopID;
    private List<ProductListProIDListBean> proIDList;

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public void setProIDList(List<ProductListProIDListBean> proIDList) {
        this.proIDList = proIDList;
    }
}
