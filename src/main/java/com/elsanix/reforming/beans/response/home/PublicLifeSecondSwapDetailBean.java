/*
 * Read-only detail with a favourite flag, title, price, posting time text, browse count,
 * new_and_used and diqu text, detail, contact name and phone, and an image list.
 */
package com.elsanix.reforming.beans.response.home;

import java.util.List;

/**
 * Second-hand item (or housekeeping service) detail; is_keep 1 = in my favourites.
 */
public class PublicLifeSecondSwapDetailBean {
    /**
     * An unset value reads as 0, not the 1 that marks a favourite.
     */
    private int is_keep;
    private String title;
    private double price;
    private String time;
    private int browse;
    private String new_and_used;
    private String diqu;
    private String detail;
    private String name;
    private String tel;
    /**
     * The image list is returned as held; it is null, not empty, when unset.
     */
    private List<String> img;

    public int getIs_keep() {
        return is_keep;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public int getBrowse() {
        return browse;
    }

    public String getNew_and_used() {
        return new_and_used;
    }

    public String getDiqu() {
        return diqu;
    }

    public String getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public List<String> getImg() {
        return img;
    }
}
