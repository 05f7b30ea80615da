package com.elsanix.reforming.utils.events;

/**
 * Carries the id of the order whose cancel button was pressed.
 */
public class MyOrderEvent {
    private String orderid;

    public MyOrderEvent(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }
}
