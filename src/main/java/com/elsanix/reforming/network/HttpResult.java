package com.elsanix.reforming.network;

/**
 * The envelope of every server answer: success (0 = failure), msg and the ds payload.
 */
public class HttpResult<T> {
    private int success;
    private String msg;
    private T ds;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getDs() {
        return ds;
    }
}
