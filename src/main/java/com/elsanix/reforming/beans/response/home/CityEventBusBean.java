/*
 * Carries one city name, set at construction and replaceable through its setter; the object holds
 * no other state.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * 城市更换事件总线
 */

public class CityEventBusBean {
    //城市名称
    private String cityName;

    public CityEventBusBean(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
