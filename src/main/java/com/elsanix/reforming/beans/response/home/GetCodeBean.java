package com.elsanix.reforming.beans.response.home;

/**
 * Answer to getCode: the verification code the server sent.
 */
public class GetCodeBean {
    private String code;

    public String getCode() {
        return code;
    }
}
