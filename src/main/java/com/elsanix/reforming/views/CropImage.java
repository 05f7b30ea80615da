package com.elsanix.reforming.views;

import android.app.Activity;

/**
 * Image crop helper bound to an activity. The app only creates it; nothing is cropped through it.
 */
public class CropImage {

    private Activity activity;

    public CropImage(Activity activity) {
        this.activity = activity;
    }
}
