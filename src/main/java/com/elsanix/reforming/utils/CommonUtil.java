package com.elsanix.reforming.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.Locale;

/**
 * Static helpers used all over the app: toasts, image options, money text, preference files and a
 * few device checks. App sets the application context at start-up.
 */
public class CommonUtil {

    private static Context context;

    /** Options for every ImageLoader.displayImage call: cached in memory and on disk. */
    public static DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static void Toast(String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Money with two decimals, e.g. 12.5 gives "12.50". */
    public static String changeMoney(double money) {
        return String.format(Locale.US, "%.2f", money);
    }

    public static void saveData(String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The value stored under key in the preference file, or defaultValue when there is none. */
    public static Object getData(String file, String key, Object defaultValue) {
        Object value = context.getSharedPreferences(file, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultValue;
    }

    /** Removes every key of the preference file. */
    public static void deleteData(String file) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobilePhoneNum(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether the QQ client is installed. */
    public static boolean isQQClientAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getAppVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
