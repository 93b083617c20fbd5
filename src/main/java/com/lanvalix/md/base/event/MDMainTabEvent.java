/*
 * Main-tab events. post logs the value and then sends the enum constant itself on the bus.
 */
package com.lanvalix.md.base.event;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.bus.BusUtils;

public enum MDMainTabEvent {
    MAIN_TAB_CHAT,
    MAIN_TAB_FRIENDS;

    public static void post(MDMainTabEvent booleanEvent) {
        EventLog.eventD("MDMainTabEvent post:" + booleanEvent);
        BusUtils.postEvent(booleanEvent);
    }
}
