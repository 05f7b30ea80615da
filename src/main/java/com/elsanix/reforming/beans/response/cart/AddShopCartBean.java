/*
 * Response wrapper around a list field named ds; the getter returns the stored list itself, null
 * until set.
 */
package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * 添加购物车
 */
public class AddShopCartBean {
    private List<AddShopCartItemBean> ds;

    public List<AddShopCartItemBean> getDs() {
        return ds;
    }

    public void setDs(List<AddShopCartItemBean> ds) {
        this.ds = ds;
    }
}
