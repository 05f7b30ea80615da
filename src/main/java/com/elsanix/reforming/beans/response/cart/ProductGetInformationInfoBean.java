package com.elsanix.reforming.beans.response.cart;

import java.util.List;

/**
 * One store of the goods being settled, with its goods lines.
 */
public class ProductGetInformationInfoBean {
    private String store_logo;
    private String store_name;
    private List<ProductGetInformationInfoGoodsInfoBean> goodsInfo;

    public String getStore_logo() {
        return store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public List<ProductGetInformationInfoGoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }
}
