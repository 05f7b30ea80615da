package com.elsanix.reforming.utils.events;

/**
 * Tells the cart that a goods row was ticked or unticked, so it rechecks its choose-all box;
 * only posting it matters.
 */
public class ShopCartChooseAllEvent {
    private boolean chooseAll;

    public ShopCartChooseAllEvent(boolean chooseAll) {
        this.chooseAll = chooseAll;
    }
}
