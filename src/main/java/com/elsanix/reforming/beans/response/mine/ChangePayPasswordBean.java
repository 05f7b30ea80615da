package com.elsanix.reforming.beans.response.mine;

/**
 * Answer to changing the pay password (nothing reads its fields).
 */
public class ChangePayPasswordBean {
}
