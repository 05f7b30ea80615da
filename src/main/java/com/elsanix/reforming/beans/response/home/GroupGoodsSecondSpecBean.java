/*
 * Pairs a price, held as a double, with an integer stock count for one specification; both default
 * to zero and have plain accessors.
 */
package com.elsanix.reforming.beans.response.home;

public class GroupGoodsSecondSpecBean {
    private double spec_price;
    private int kucun;

    public double getSpec_price() {
        return spec_price;
    }

    public void setSpec_price(double spec_price) {
        this.spec_price = spec_price;
    }

    public int getKucun() {
        return kucun;
    }

    public void setKucun(int kucun) {
        this.kucun = kucun;
    }
}
