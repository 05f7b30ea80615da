package com.elsanix.reforming.beans.response.home;

/**
 * Housekeeping service detail (nothing reads its fields).
 */
public class PublicLifeHouseKeepingDetailBean {
}
