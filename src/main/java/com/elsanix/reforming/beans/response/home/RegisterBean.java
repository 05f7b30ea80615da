/*
 * Holds the values a registration returns: a session id, a sign-in flag, a nicheng string and a
 * money amount, all with plain accessors.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * 类描述：注册
 **/

public class RegisterBean {
    private String sessionid;
    private int is_qiandao; //签到
    private String nicheng; //nicheng
    /**
     * Stored as a double; this and the int flag read as zero until their setters run.
     */
    private double money;  //余额

    public int getIs_qiandao() {
        return is_qiandao;
    }

    public void setIs_qiandao(int is_qiandao) {
        this.is_qiandao = is_qiandao;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getNicheng() {
        return nicheng;
    }

    public void setNicheng(String nicheng) {
        this.nicheng = nicheng;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
