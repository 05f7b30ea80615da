package com.elsanix.reforming.beans.response.home;

/**
 * One brand of the goods classify screen.
 */
public class CategoryBrandBean {
    private int brand_id;
    private String brand_logo;

    public int getBrand_id() {
        return brand_id;
    }

    public String getBrand_logo() {
        return brand_logo;
    }
}
