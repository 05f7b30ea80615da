/*
 * Callback receiving a WheelView with its old and new values.
 */
package com.elsanix.reforming.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
