package com.elsanix.reforming.utils.events;

/**
 * Carries a favourite-record id and whether its checkbox was ticked (true) or cleared (false).
 */
public class ManyCheckBoxDeleteEvent {
    private String id;
    private boolean checked;

    public ManyCheckBoxDeleteEvent(String id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }
}
