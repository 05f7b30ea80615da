/*
 * Holds one receiving address, read through getters only: the record id, consignee and mobile
 * number, province and city as both ids and names, the area name and the street address.
 */
package com.elsanix.reforming.beans.response.cart;

/**
 * The default receiving address (addressList); null when the user has none.
 */
public class AdddressBean {
    private int addr_id;
    private String consignee;
    private String phone_mob;
    private int province_id;
    /**
     * Unset int ids default to 0, and unset strings default to null.
     */
    private int city_id;
    private String province_name;
    private String city_name;
    private String area_name;
    /**
     * Street-level detail, apart from area_name above.
     */
    private String address;

    public int getAddr_id() {
        return addr_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone_mob() {
        return phone_mob;
    }

    public int getProvince_id() {
        return province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }
}
