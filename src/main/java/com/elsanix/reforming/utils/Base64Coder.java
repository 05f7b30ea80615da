package com.elsanix.reforming.utils;

import android.util.Base64;

/**
 * Base64 text of picture bytes for upload.
 */
public class Base64Coder {

    /** Base64 of the bytes, broken into lines of 76 characters. */
    public static String encodeLines(byte[] in) {
        return Base64.encodeToString(in, Base64.DEFAULT);
    }
}
