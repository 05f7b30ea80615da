package com.elsanix.reforming.utils.events;

/**
 * Tells the favourite rows whether to show their checkboxes (edit mode) or hide them.
 */
public class CheckBoxEvent {
    private boolean show;

    public CheckBoxEvent(boolean show) {
        this.show = show;
    }

    public boolean isshow() {
        return show;
    }
}
