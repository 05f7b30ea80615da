package com.elsanix.reforming.beans.response.home;

/**
 * One search-history row shown on the search screen.
 */
public class SearchBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
