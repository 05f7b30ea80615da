/*
 * Holds one exchange record row: photo, name, the points in jifen and the record id, all as
 * Strings.
 */
package com.elsanix.reforming.beans.response.mine;

/**
 * One points exchange record.
 */
public class MyIntergrationChangeRecodeBean {
    private String photo;
    private String name;
    private String jifen;
    private String id;

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getJifen() {
        return jifen;
    }

    public String getId() {
        return id;
    }
}
