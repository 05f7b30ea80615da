/*
 * Wraps a list of MyRecommendBean entries behind one getter and setter; the list is shared by
 * reference and starts null.
 */
package com.elsanix.reforming.beans.response.mine;

import java.util.List;

public class MyRecommendListBean {
    private List<MyRecommendBean> myRecommendBeanList;

    public List<MyRecommendBean> getMyRecommendBeanList() {
        return myRecommendBeanList;
    }

    public void setMyRecommendBeanList(List<MyRecommendBean> myRecommendBeanList) {
        this.myRecommendBeanList = myRecommendBeanList;
    }
}
