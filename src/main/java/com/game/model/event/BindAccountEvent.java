/*
 * Carries the login type whose bind button was clicked; post fills it in and puts the event on the
 * bus.
 */
package com.game.model.event;

import base.auth.model.LoginType;

import com.lanvalix.data.bus.BusUtils;

/**
 * 用来从弹框跳到设置界面的时候,设置界面选中相应的button
 */
public class BindAccountEvent {

    /**
     * Stores whatever post was given, null included.
     */
    public LoginType clickBindLoginType;

    public static void post(LoginType clickBindLoginType) {
        BindAccountEvent event = new BindAccountEvent();
        event.clickBindLoginType = clickBindLoginType;
        BusUtils.postEvent(event);
    }
}
