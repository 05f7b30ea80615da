package com.elsanix.reforming.beans.response.mine;

/**
 * One withdrawal record: the amount, the card it went to and when.
 */
public class WithDrawRecorderBean {
    private double money;
    private String bankname;
    private String bankcard;
    private String add_time;

    public double getMoney() {
        return money;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBankcard() {
        return bankcard;
    }

    public String getAdd_time() {
        return add_time;
    }
}
