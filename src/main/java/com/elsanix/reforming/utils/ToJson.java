package com.elsanix.reforming.utils;

import com.google.gson.Gson;

/**
 * Turns a request bean or a list of beans into the JSON text the server expects.
 */
public class ToJson {

    public static String jsonEnclose(Object object) {
        return new Gson().toJson(object);
    }
}
