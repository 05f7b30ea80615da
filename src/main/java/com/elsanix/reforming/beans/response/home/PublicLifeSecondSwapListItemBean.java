/*
 * Read-only second-hand row with live_id, image, title, price, add_time text and a location given
 * as three strings.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * One second-hand item in the list.
 */
public class PublicLifeSecondSwapListItemBean {
    private int live_id;
    private String img;
    private String title;
    private double price;
    /**
     * No combined location field exists, so any full place text must be built by the caller from
     * provice, city and area.
     */
    private String provice;
    private String city;
    private String area;
    private String add_time;

    public int getLive_id() {
        return live_id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getProvice() {
        return provice;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAdd_time() {
        return add_time;
    }
}
