/*
 * Bus event carrying a single cancel flag; unlike the other events here it has no GameEventType.
 */
package com.game.ui.util.event;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

public class RechargeNotEnoughEvent implements Serializable {
    public boolean cancel;

    public RechargeNotEnoughEvent(boolean cancel){
        this.cancel = cancel;
    }

    public static void postRechargeNotEnoughEvent(boolean cancel){
        BusUtils.postEvent(new RechargeNotEnoughEvent(cancel));
    }
}
