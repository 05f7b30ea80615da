package com.elsanix.reforming.beans.response.cart;

/**
 * Store of a settlement (nothing reads its fields).
 */
public class ShopInfoBean {
}
