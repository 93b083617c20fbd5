/*
 * Empty marker event: the static helper builds a new instance and posts it through BusUtils to any
 * subscribers.
 */
package com.game.model;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

public class WebActivityDialogDismissEvent implements Serializable {

    public static void postWebActivityDialogDismissEvent() {
        BusUtils.postEvent(new WebActivityDialogDismissEvent());
    }
}
