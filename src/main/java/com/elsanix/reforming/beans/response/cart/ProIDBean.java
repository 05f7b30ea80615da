package com.elsanix.reforming.beans.response.cart;

/**
 * One goods id (nothing reads its fields).
 */
public class ProIDBean {
}
