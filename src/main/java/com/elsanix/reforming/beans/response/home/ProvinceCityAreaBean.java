package com.elsanix.reforming.beans.response.home;

/**
 * One province, city or area of the region tree.
 */
public class ProvinceCityAreaBean {
    private String region_id;
    private String region_name;

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }
}
