/*
 * Wraps a list of MyOrderBean entries, stored by reference and null until the setter runs.
 */
package com.elsanix.reforming.beans.response.mine;

import java.util.List;

public class MyOrderListBean {
    private List<MyOrderBean> myOrderBeanList;

    public List<MyOrderBean> getMyOrderBeanList() {
        return myOrderBeanList;
    }

    public void setMyOrderBeanList(List<MyOrderBean> myOrderBeanList) {
        this.myOrderBeanList = myOrderBeanList;
    }
}
