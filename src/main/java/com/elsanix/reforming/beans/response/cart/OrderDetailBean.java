/*
 * Groups an order's sections: a list of OrderGoodsInfoBean, one OrderoOrderInfoBean, one
 * OrderStoreInfo and an address section. The address uses CollectAddressInfoBean rather than
 * OrderDetailAddressInfoBean. Every field is null until set, and the getters return the stored
 * objects themselves.
 */
package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailBean {

    private List<OrderGoodsInfoBean> goodsInfo;
    private OrderoOrderInfoBean orderinfo;
    private CollectAddressInfoBean addressInfo;
    private OrderStoreInfo storeInfo;


    public List<OrderGoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<OrderGoodsInfoBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public OrderoOrderInfoBean getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(OrderoOrderInfoBean orderinfo) {
        this.orderinfo = orderinfo;
    }

    public CollectAddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(CollectAddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public OrderStoreInfo getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(OrderStoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

}
