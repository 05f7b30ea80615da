package com.elsanix.reforming.utils.events;

/**
 * Reports that the pay password was set: first marks the first setting, flag the outcome.
 */
public class SetPayPwdEvent {
    private String first;
    private boolean flag;

    public String getFirst() {
        return first;
    }

    public boolean isFlag() {
        return flag;
    }
}
