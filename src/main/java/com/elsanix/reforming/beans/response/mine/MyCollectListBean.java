/*
 * Wraps a list of MyCollectBean entries; the setter stores the given list itself, and the getter
 * returns null until set.
 */
package com.elsanix.reforming.beans.response.mine;

import java.util.List;

public class MyCollectListBean {
    private List<MyCollectBean> myCollectBeanList;

    public List<MyCollectBean> getMyCollectBeanList() {
        return myCollectBeanList;
    }

    public void setMyCollectBeanList(List<MyCollectBean> myCollectBeanList) {
        this.myCollectBeanList = myCollectBeanList;
    }
}
