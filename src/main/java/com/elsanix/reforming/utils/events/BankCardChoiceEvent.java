package com.elsanix.reforming.utils.events;

/**
 * Carries the id of the bank card picked in the card list.
 */
public class BankCardChoiceEvent {
    private int id;

    public BankCardChoiceEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
