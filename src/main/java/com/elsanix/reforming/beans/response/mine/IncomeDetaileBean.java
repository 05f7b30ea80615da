/*
 * Holds one income row: name, time and shourujinge, each kept as the String the server sends.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * One income record.
 */
public class IncomeDetaileBean {
    private String name;
    private String time;
    private String shourujinge;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getShourujinge() {
        return shourujinge;
    }
}
