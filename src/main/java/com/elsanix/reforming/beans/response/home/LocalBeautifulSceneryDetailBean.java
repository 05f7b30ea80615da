package com.elsanix.reforming.beans.response.home;

/**
 * Scenery detail (nothing reads its fields).
 */
public class LocalBeautifulSceneryDetailBean {
}
