package com.elsanix.reforming.utils.events;

/**
 * Asks the cart screen that hosts the cart tab to close (back); only posting it matters.
 */
public class ShopCartRedirectEvent {
    private boolean back;

    public ShopCartRedirectEvent(boolean back) {
        this.back = back;
    }
}
