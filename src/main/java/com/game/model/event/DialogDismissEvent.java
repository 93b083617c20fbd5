/*
 * Posts a dialog-dismiss notice on the bus carrying one int, specialNum, whose meaning is left to
 * subscribers.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class DialogDismissEvent {

    public int specialNum;

    public DialogDismissEvent(int specialNum) {
        this.specialNum = specialNum;
    }

    public static void post(int specialNum) {
        DialogDismissEvent event = new DialogDismissEvent(specialNum);
        BusUtils.postEvent(event);
    }
}
