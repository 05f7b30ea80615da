/*
 * Integer codes for the three city-location states; compare against these names, not raw values.
 */
package com.elsanix.reforming.utils.cityPicker.model;

/**
 * 定位状态
 */

public class LocateState {

  public static final int LOCATING = 111;//定位中
  public static final int SUCCESS = 888;//定位成功
  public static final int FAILED = 666;//定位失败
}
