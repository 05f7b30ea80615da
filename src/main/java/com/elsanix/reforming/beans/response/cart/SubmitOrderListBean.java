/*
 * Wrapper around a list of SubmitOrderBean; the getter returns the stored list itself, null until
 * set.
 */
package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * 提交订单
 */

public class SubmitOrderListBean {
    private List<SubmitOrderBean> submitOrderBeanList;

    public List<SubmitOrderBean> getSubmitOrderBeanList() {
        return submitOrderBeanList;
    }

    public void setSubmitOrderBeanList(List<SubmitOrderBean> submitOrderBeanList) {
        this.submitOrderBeanList = submitOrderBeanList;
    }
}
