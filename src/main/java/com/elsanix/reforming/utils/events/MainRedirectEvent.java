package com.elsanix.reforming.utils.events;

/**
 * Asks the main screen to switch to the tab with the given index.
 */
public class MainRedirectEvent {
    private int target;

    public MainRedirectEvent(int target) {
        this.target = target;
    }

    public int getTarget() {
        return target;
    }
}
