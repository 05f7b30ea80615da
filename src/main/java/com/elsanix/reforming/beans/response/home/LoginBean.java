/*
 * Holds the values one login yields: a session id string, a sign-in flag, nickname, balance, phone
 * number, an integral count and a payment password string, each readable and writable through its
 * own accessor pair.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * 类描述：登录
 **/

public class LoginBean {
    /**
     * Stays null until setSessionid is called; nothing in this class checks or formats it.
     */
    private String sessionid;
    private int is_qiandao; //签到
    private String nickname; //nickname
    /**
     * Balance is a float, while RegisterBean keeps its money as a double, so values moved between
     * the two convert types.
     */
    private float balance;  //余额
    private String phone_mob; //手机
    private int z_integral; //益农币
    private String zf_password; //支付密码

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

    public String getPhone_mob() {
        return phone_mob;
    }

    public void setPhone_mob(String phone_mob) {
        this.phone_mob = phone_mob;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public int getZ_integral() {
        return z_integral;
    }

    public void setZ_integral(int z_integral) {
        this.z_integral = z_integral;
    }

    public String getZf_password() {
        return zf_password;
    }

    public void setZf_password(String zf_password) {
        this.zf_password = zf_password;
    }
}
