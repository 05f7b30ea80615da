/*
 * Empty marker event; posting an instance is itself the signal, with no data attached.
 */
package com.elsanix.reforming.utils.events;

public class ReceiveAddressEvent {
}
