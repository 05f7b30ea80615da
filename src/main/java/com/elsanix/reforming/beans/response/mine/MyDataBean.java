/*
 * Holds the user's profile as read from the server: the sign-in flag, portrait, user name, real
 * name, user id and mobile number.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * My profile; is_sign 1 = signed in today.
 */
public class MyDataBean {
    /**
     * is_sign is an int, so an answer without it reads as 0.
     */
    private int is_sign;
    private String portrait;
    private String user_name;
    private String real_name;
    private String user_id;
    private String phone_mob;

    public int getIs_sign() {
        return is_sign;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPhone_mob() {
        return phone_mob;
    }
}
