package com.elsanix.reforming.beans.response;

/**
 * One row of the demo list.
 */
public class SampleBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
