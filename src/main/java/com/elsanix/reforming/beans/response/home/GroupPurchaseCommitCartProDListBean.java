/*
 * Write-only group-buy order line of goods id, count, unit price and two spec texts, listed per
 * store by GroupPurchaseCommitCartIDListBean in GroupPurchaseCommitOrderJsonBean. Only reflective
 * field reads can see the values.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * One goods line of a group-buy order request.
 */
public class GroupPurchaseCommitCartProDListBean {
    private int proid;
    private int proCount;
    private double proPrice;
    private String pro_spec1;
    private String pro_spec2;

    public void setProid(int proid) {
        this.proid = proid;
    }

    public void setProCount(int proCount) {
        this.proCount = proCount;
    }

    public void setProPrice(double proPrice) {
        this.proPrice = proPrice;
    }

    public void setPro_spec1(String pro_spec1) {
        this.pro_spec1 = pro_spec1;
    }

    public void setPro_spec2(String pro_spec2) {
        this.pro_spec2 = pro_spec2;
    }
}
