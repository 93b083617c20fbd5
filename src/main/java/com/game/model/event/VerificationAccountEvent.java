/*
 * Carries one account verification step: the verification type, an fbOid, a selected code, a phone
 * number and the login type that was clicked. From outside the class, post is the only factory,
 * and it sends the event on the bus.
 */
package com.game.model.event;

import base.auth.model.LoginType;

import com.game.model.SecurityVerificationType;
import com.lanvalix.data.bus.BusUtils;

public class VerificationAccountEvent {

    /**
     * The constructor always overwrites this initializer, so a posted event carries exactly the
     * selectCode passed to post, null included.
     */
    public String selectCode = "";
    public SecurityVerificationType type;
    public String fbOid;
    public String phoneNumber;
    public LoginType clickLoginType;

    private VerificationAccountEvent(SecurityVerificationType type, String fbOid, String selectCode, String phoneNumber, LoginType clickLoginType) {
        this.type = type;
        this.fbOid = fbOid;
        this.selectCode = selectCode;
        this.phoneNumber = phoneNumber;
        this.clickLoginType = clickLoginType;
    }

    public static void post(SecurityVerificationType type, String fbOid, String selectCode, String phoneNumber, LoginType clickLoginType) {
        VerificationAccountEvent event = new VerificationAccountEvent(type, fbOid, selectCode, phoneNumber, clickLoginType);
        BusUtils.postEvent(event);
    }
}
