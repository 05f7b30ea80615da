/*
 * Holds one message row with its content, time and name, each kept as the String the server sends.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * One of my messages.
 */
public class MyMessageBean {
    private String content;
    private String time;
    private String name;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
