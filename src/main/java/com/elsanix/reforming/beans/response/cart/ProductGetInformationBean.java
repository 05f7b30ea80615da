/*
 * Holds a double totalmoney beside a list of ProductGetInformationInfoBean entries; totalmoney
 * stays 0.0 and the list stays null until set.
 */
package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * 获得结算商品信息
 */
public class ProductGetInformationBean {


    private double totalmoney;
    private List<ProductGetInformationInfoBean> info;


    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public List<ProductGetInformationInfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<ProductGetInformationInfoBean> info) {
        this.info = info;
    }
}
