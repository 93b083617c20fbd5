package com.lanvalix.event;

import com.lanvalix.data.bus.BusUtils;

/**
 * Result of the login verification web page (h5_loginVerify): whether it passed, and the
 * verification type (1 goes on to the second verification page, 2 is a phone verification).
 */
public class LoginVerifyEvent {

    public final int type;
    public final boolean result;

    public LoginVerifyEvent(int type, boolean result) {
        this.type = type;
        this.result = result;
    }

    public static void post(int type, boolean result) {
        BusUtils.postEvent(new LoginVerifyEvent(type, result));
    }
}
