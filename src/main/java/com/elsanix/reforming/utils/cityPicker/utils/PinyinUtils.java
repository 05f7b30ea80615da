/*
 * Maps a city-list entry to its index header. An English first letter becomes its uppercase form,
 * a leading "1" gives "热门", and empty input or any other first character gives "定位".
 */
package com.elsanix.reforming.utils.cityPicker.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 拼音工具类
 */
public class PinyinUtils {

  public static String getFirstLetter(String str) {
    String result = "";
    if (TextUtils.isEmpty(str)) {
      result = "定位";
    } else {
      // Only the first character is checked, so "beijing" yields "B", "1x" yields "热门", and "北京"
      // falls through to "定位".
      String item = str.substring(0, 1);
      Pattern pattern = Pattern.compile("^[A-Za-z]+$");
      if (pattern.matcher(item).matches()) {
        //英文
        result = item.toUpperCase();
      } else {
        if ("0".equals(item)) {
          result = "定位";
        }else
        if( "1".equals(item)) {
          result = "热门";
        } else {
          //其他
          result = "定位";
        }
      }

    }
    return result;
  }
}
