/*
 * Event carrying one city name string, which is set in the constructor and can be read or replaced
 * through its accessors.
 */
package com.elsanix.reforming.utils.events;

public class cityLocationEvent {
    private String CityName;

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public cityLocationEvent(String CityName) {
        this.CityName = CityName;
    }
}
