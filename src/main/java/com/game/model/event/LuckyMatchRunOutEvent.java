/*
 * A field-less signal that the current user list is used up and should be requested again.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

/**
 * 该轮用户列表用完,重新请求用户列表数据
 */
public class LuckyMatchRunOutEvent {

    public static void post() {
        LuckyMatchRunOutEvent event = new LuckyMatchRunOutEvent();
        BusUtils.postEvent(event);
    }
}
