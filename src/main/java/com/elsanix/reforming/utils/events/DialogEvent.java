/*
 * Event carrying a Dialog, so a subscriber can act on the exact dialog instance the sender passes
 * in.
 */
package com.elsanix.reforming.utils.events;

import android.app.Dialog;

public class DialogEvent {
    private Dialog Dialog;

    public Dialog getDialog() {
        return Dialog;
    }

    public void setDialog(Dialog dialog) {
        Dialog = dialog;
    }

    public DialogEvent(Dialog dialog) {
        Dialog = dialog;
    }
}
