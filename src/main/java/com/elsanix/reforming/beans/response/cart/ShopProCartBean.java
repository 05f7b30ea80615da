package com.elsanix.reforming.beans.response.cart;

/**
 * Goods line of a settlement (nothing reads its fields).
 */
public class ShopProCartBean {
}
