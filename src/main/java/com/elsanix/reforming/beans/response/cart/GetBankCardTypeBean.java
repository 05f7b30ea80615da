/*
 * Pair of strings for one bank card type, with getters and setters; the sample above shows a
 * numeric bankTypeID, but it is stored as a String.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * 安卓获取所有的银行卡类型
 */

public class GetBankCardTypeBean {

    /**
     * bankTypeID : 1
     * bankName : 中国银行
     */

    private String bankTypeID;
    private String bankName;

    public String getBankTypeID() {
        return bankTypeID;
    }

    public void setBankTypeID(String bankTypeID) {
        this.bankTypeID = bankTypeID;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
