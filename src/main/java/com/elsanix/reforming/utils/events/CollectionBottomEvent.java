package com.elsanix.reforming.utils.events;

/**
 * Tells the favourites list to hide (flag true) or show its bottom delete bar.
 */
public class CollectionBottomEvent {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }
}
