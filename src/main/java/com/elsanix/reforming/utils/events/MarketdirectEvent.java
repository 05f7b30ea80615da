package com.elsanix.reforming.utils.events;

/**
 * Asks the main screen to switch to the tab with the given index, on the market bus.
 */
public class MarketdirectEvent {
    private int target;

    public int getTarget() {
        return target;
    }
}
