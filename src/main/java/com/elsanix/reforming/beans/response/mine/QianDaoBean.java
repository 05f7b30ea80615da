/*
 * Holds one int sign-in flag in a public field, also exposed through a getter and setter.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * 类描述：签到
 **/

public class QianDaoBean {
   public int is_sign;

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }
}
