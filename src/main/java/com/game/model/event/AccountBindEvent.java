/*
 * An enum of account-binding outcomes, each posted as-is on the event bus through
 * postAccountBindEvent.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public enum AccountBindEvent {
    LOGOUT,
    SOCIAL_BIND_FINISH;

    public static void postAccountBindEvent(AccountBindEvent event) {
        BusUtils.postEvent(event);
    }
}
