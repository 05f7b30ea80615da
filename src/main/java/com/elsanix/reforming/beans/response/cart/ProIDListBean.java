/*
 * Wrapper around a list of ProIDBean, null until set.
 */
package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * 商品id
 */

public class ProIDListBean {
    private List<ProIDBean> list;

    public List<ProIDBean> getList() {
        return list;
    }

    public void setList(List<ProIDBean> list) {
        this.list = list;
    }


}
