package com.elsanix.reforming.utils.events;

/**
 * Asks the main screen to switch to the tab with the given index after logging out.
 */
public class QuitEvent {
    private int target;

    public QuitEvent(int target) {
        this.target = target;
    }

    public int getTarget() {
        return target;
    }
}
