/*
 * Groups city names under one first letter. Both fields are settable, so callers can fill the
 * groups as well as read them.
 */
package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * Cities of the city picker that share one first letter.
 */
public class cityDateListBean {
    /**
     * The list is stored and returned as given, not copied.
     */
    private List<String> cityName;
    private String firstLetter;

    public List<String> getCityName() {
        return cityName;
    }

    public void setCityName(List<String> cityName) {
        this.cityName = cityName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
