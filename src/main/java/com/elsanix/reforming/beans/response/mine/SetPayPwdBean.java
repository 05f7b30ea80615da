package com.elsanix.reforming.beans.response.mine;

/**
 * Answer to setting the pay password (nothing reads its fields).
 */
public class SetPayPwdBean {
}
