/*
 * Holds a monthly sales count as a String, so any numeric use needs parsing; it is null until set.
 */
package com.elsanix.reforming.beans.response.market;

/**
 * 类描述：查询商品的月销量
 **/

public class GoodsDetailYueXiaoCountBean {
    //月销量
    private String yuexiaoCount;

    public String getYuexiaoCount() {
        return yuexiaoCount;
    }

    public void setYuexiaoCount(String yuexiaoCount) {
        this.yuexiaoCount = yuexiaoCount;
    }
}
