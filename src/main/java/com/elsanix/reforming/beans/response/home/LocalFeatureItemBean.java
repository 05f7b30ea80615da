package com.elsanix.reforming.beans.response.home;

/**
 * One local feature (nothing reads its fields).
 */
public class LocalFeatureItemBean {
}
