package com.elsanix.reforming.utils.events;

/**
 * Tells the cart tab that the main tab changed, so it drops its picks; only posting it matters.
 */
public class TabChangeDelListEvent {
    private boolean tabChanged;

    public TabChangeDelListEvent(boolean tabChanged) {
        this.tabChanged = tabChanged;
    }
}
