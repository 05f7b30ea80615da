package com.elsanix.reforming.utils.events;

/**
 * Carries the name of the market category chosen, to be shown as the title.
 */
public class MarketSetTitleEvent {
    private String title;

    public MarketSetTitleEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
