package com.elsanix.reforming.beans.response.home;

/**
 * Scenery detail: what its list row shows.
 */
public class LocalBeautifulSceneryDetailBean extends LocalBeautifulSceneryItemBean {
}
