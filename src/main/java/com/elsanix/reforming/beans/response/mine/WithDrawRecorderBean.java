package com.elsanix.reforming.beans.response.mine;

/**
 * One withdrawal record (nothing reads its fields).
 */
public class WithDrawRecorderBean {
}
