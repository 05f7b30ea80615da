package com.elsanix.reforming.utils.events;

/**
 * Carries the bank card id chosen for withdrawal, or 0 if none was chosen.
 */
public class WithDrawEvent {
    private int id;

    public WithDrawEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
