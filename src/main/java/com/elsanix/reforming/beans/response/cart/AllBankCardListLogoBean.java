package com.elsanix.reforming.beans.response.cart;

/**
 * One bank logo of the bank list (nothing reads its fields).
 */
public class AllBankCardListLogoBean {
}
