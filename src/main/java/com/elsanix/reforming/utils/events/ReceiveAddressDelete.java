/*
 * Event carrying only the id of the address removed from the receiving-address list.
 */
package com.elsanix.reforming.utils.events;

public class ReceiveAddressDelete {
    private String addr_id;

    public ReceiveAddressDelete(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }
}
