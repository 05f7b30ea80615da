/*
 * Read-only second-kill list row of group id, seconds left, image, name, kucun and spec_price. It
 * carries group_id but no goods_id.
 */
package com.elsanix.reforming.beans.response.home;

/**
 * One second-kill goods in the list; end_time is the seconds left.
 */
public class SecondKillItemBean {
    private int group_id;
    /**
     * Seconds left as a long, e.g. 90 shows as 90 / 60 = 1 minute and 90 % 60 = 30 seconds, that
     * is 01:30.
     */
    private long end_time;
    private String default_image;
    private String goods_name;
    private int kucun;
    private double spec_price;

    public int getGroup_id() {
        return group_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getDefault_image() {
        return default_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getKucun() {
        return kucun;
    }

    public double getSpec_price() {
        return spec_price;
    }
}
