/*
 * Pairs a double integral price with an int stock count for one specification, like the goods spec
 * beans, with a plain getter and setter for each.
 */
package com.elsanix.reforming.beans.response.mine;

public class ExchangeGoodsSecondSpecBean {
   private double integral_price;  //商品价格
   private int stock;   //库存

    public double getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(double integral_price) {
        this.integral_price = integral_price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
