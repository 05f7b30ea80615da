/*
 * Cart line with its record id, goods id, owning store, image, name, two spec texts, quantity and
 * unit price. Only quantity and isCheck have setters, so these two are the only fields callers can
 * change after the line is filled.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * One goods line in the cart; isCheck (1 = ticked) is kept on the device.
 */
public class ShopCartListShopProCartItemBean {
    private int rec_id;
    private int goods_id;
    private int store_id;
    private String goods_image;
    private String goods_name;
    private String spec_1;
    private String spec_2;
    private int quantity;
    private double price;
    /**
     * An unset isCheck reads as 0, so a line starts unticked until setIsCheck(1) is called.
     */
    private int isCheck;

    public int getRec_id() {
        return rec_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getSpec_1() {
        return spec_1;
    }

    public String getSpec_2() {
        return spec_2;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * There is no range check: 0 or a negative count is kept exactly as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
