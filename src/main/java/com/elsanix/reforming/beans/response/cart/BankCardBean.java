/*
 * Bank card record with public fields and matching getters and setters, so callers can read or
 * write the fields either way. Of these fields, the BankCardTable constructor reads only logo,
 * bankname and bankcard.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * 银行卡
 */
public class BankCardBean {

    /**
     * Defaults to 0 until set; BankCardTable's constructor does not copy it, so it has to be
     * carried over separately.
     */
    public int id;
    public String bankname;
    public String chikarenxingming;
    public String bankcard;
    public String yuliushoujihao;
    public String shenfengzhenghao;
    /**
     * Copied into the local logo column by BankCardTable's constructor.
     */
    public String logo;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getChikarenxingming() {
        return chikarenxingming;
    }

    public void setChikarenxingming(String chikarenxingming) {
        this.chikarenxingming = chikarenxingming;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getYuliushoujihao() {
        return yuliushoujihao;
    }

    public void setYuliushoujihao(String yuliushoujihao) {
        this.yuliushoujihao = yuliushoujihao;
    }

    public String getShenfengzhenghao() {
        return shenfengzhenghao;
    }

    public void setShenfengzhenghao(String shenfengzhenghao) {
        this.shenfengzhenghao = shenfengzhenghao;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
