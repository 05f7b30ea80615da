package com.elsanix.reforming.beans.response.cart;

/**
 * One submitted order (nothing reads its fields).
 */
public class SubmitOrderBean {
}
