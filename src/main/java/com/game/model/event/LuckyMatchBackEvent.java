/*
 * A field-less signal posted on the bus when the back button is pressed.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

/**
 * 点击返回按钮
 */
public class LuckyMatchBackEvent {

    public static void post() {
        LuckyMatchBackEvent event = new LuckyMatchBackEvent();
        BusUtils.postEvent(event);
    }
}
