/*
 * Wraps a list of WithDrawRecorderBean entries in one field; the setter keeps the caller's list
 * itself and the getter returns null before any set.
 */
package com.elsanix.reforming.beans.response.mine;

import java.util.List;

public class WithDrawRecorderListBean {
    private List<WithDrawRecorderBean> withDrawRecorderBeanList;

    public List<WithDrawRecorderBean> getWithDrawRecorderBeanList() {
        return withDrawRecorderBeanList;
    }

    public void setWithDrawRecorderBeanList(List<WithDrawRecorderBean> withDrawRecorderBeanList) {
        this.withDrawRecorderBeanList = withDrawRecorderBeanList;
    }
}
