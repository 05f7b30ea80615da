/*
 * Supplies a wheel's items as strings by index, plus count and maximum length.
 */
package com.elsanix.reforming.widget;

public interface WheelAdapter {
    String getItem(int index);

    int getItemsCount();

    int getMaximumLength();
}
