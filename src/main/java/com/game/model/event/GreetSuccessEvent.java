/*
 * Sends a username on the bus after a greeting succeeds; because the constructor is private, post
 * is the only factory.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

/**
 * 表白提醒
 */
public class GreetSuccessEvent {
    public String username;

    private GreetSuccessEvent(String username) {
        this.username = username;
    }

    public static void post(String username) {
        GreetSuccessEvent event = new GreetSuccessEvent(username);
        BusUtils.postEvent(event);
    }
}
