/*
 * Callback pair for the start and finish of scrolling on a WheelView.
 */
package com.elsanix.reforming.widget;

public interface OnWheelScrollListener {
    void onScrollingFinished(WheelView wheel);

    void onScrollingStarted(WheelView wheel);
}
