/*
 * Collects one cart line through setters only: goods and store ids, quantity, price, and two spec
 * values each paired with a name. The class offers no getters.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * One goods line sent to the cart (proToCart cartJson).
 */
public class AddShopCartItemBean {
    private int goods_id;
    private int store_id;
    private int quantity;
    /**
     * Each spec value has a matching name field below: spec_1 with spec1_name, and spec_2 with
     * spec2_name.
     */
    private String spec_1;
    private String spec_2;
    private double price;
    private String spec1_name;
    private String spec2_name;

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSpec_1(String spec_1) {
        this.spec_1 = spec_1;
    }

    public void setSpec_2(String spec_2) {
        this.spec_2 = spec_2;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSpec1_name(String spec1_name) {
        this.spec1_name = spec1_name;
    }

    public void setSpec2_name(String spec2_name) {
        this.spec2_name = spec2_name;
    }
}
