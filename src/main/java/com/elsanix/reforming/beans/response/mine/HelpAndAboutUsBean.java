/*
 * Holds one text field, guanyuwomen, as read from the server answer.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * The "about us" text.
 */
public class HelpAndAboutUsBean {
    private String guanyuwomen;

    public String getGuanyuwomen() {
        return guanyuwomen;
    }
}
