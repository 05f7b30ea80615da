package com.elsanix.reforming.beans.response.mine;

/**
 * Answer to changing the login password (nothing reads its fields).
 */
public class PasswordChangedBean {
}
