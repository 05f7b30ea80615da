package com.elsanix.reforming.beans.response.market;

/**
 * Price and stock of the chosen spec pair of a goods.
 */
public class GoodsSecondSpecBean {
    private int stock;
    private double price;

    public int getStock() {
        return stock;
    }

    public double getPrice() {
        return price;
    }
}
