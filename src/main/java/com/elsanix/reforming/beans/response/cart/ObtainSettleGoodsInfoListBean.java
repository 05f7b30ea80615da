/*
 * Wrapper around a list of ObtainSettleGoodsInfoBean; the getter returns the stored list itself,
 * null until set.
 */
package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * 获得结算商品信息
 */
public class ObtainSettleGoodsInfoListBean {


    private List<ObtainSettleGoodsInfoBean> obtainSettleGoodsInfoBeanList;

    public List<ObtainSettleGoodsInfoBean> getObtainSettleGoodsInfoBeanList() {
        return obtainSettleGoodsInfoBeanList;
    }

    public void setObtainSettleGoodsInfoBeanList(List<ObtainSettleGoodsInfoBean> obtainSettleGoodsInfoBeanList) {
        this.obtainSettleGoodsInfoBeanList = obtainSettleGoodsInfoBeanList;
    }
}
