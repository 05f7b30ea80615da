package com.elsanix.reforming.utils.events;

/**
 * Carries the favourite-record id whose slide-menu delete was pressed.
 */
public class SlideMenuEvent {
    private String id;

    public SlideMenuEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
