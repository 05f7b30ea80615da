/*
 * Holds an integral value as a String in a public field that the accessors also expose.
 */
package com.elsanix.reforming.beans.response.mine;

public class IntegralBean {
    public String z_integral;

    public String getZ_integral() {
        return z_integral;
    }

    public void setZ_integral(String z_integral) {
        this.z_integral = z_integral;
    }
}
