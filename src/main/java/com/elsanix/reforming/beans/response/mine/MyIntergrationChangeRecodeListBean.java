/*
 * Wraps a list of MyIntergrationChangeRecodeBean records behind one accessor pair.
 */
package com.elsanix.reforming.beans.response.mine;

import java.util.List;

public class MyIntergrationChangeRecodeListBean {
    /**
     * The list is kept by reference, so changes made through the getter's result show up here; it
     * is null until set.
     */
    private List<MyIntergrationChangeRecodeBean> myIntergrationChangeRecodeBeanList;

    public List<MyIntergrationChangeRecodeBean> getMyIntergrationChangeRecodeBeanList() {
        return myIntergrationChangeRecodeBeanList;
    }

    public void setMyIntergrationChangeRecodeBeanList(List<MyIntergrationChangeRecodeBean> myIntergrationChangeRecodeBeanList) {
        this.myIntergrationChangeRecodeBeanList = myIntergrationChangeRecodeBeanList;
    }
}
