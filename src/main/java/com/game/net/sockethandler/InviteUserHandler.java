/*
 * Listener for an invite request that only logs: failures log both uids and the code, and a reply
 * is parsed into a RelationModifyRsp that is logged, with no result posted or stored.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;

import com.game.net.convert.BuddyRspConverter;
import com.game.net.rspmodel.RelationModifyRsp;

import logging2.GameLog;

import sendcallback.BaseSendListener;

/**
 * 邀请用户
 */
public class InviteUserHandler extends BaseSendListener {

    /**
     * Both uids are used only in log messages.
     */
    private long fromUid;

    private long toUid;

    public InviteUserHandler(Object tag, long fromUid, long toUid) {
        super(tag);
        this.fromUid = fromUid;
        this.toUid = toUid;
    }

    @Override
    protected void failWithCode(int code) {
        GameLog.logDebug("RelationInviteUserHandler onError fromUid:" + fromUid + ", toUid:" + toUid + ",errorCode:" + code);
    }

    @Override
    public void onSuccess(byte[] responseBody) {

        // Parsed only so it can be logged; nothing else reads it.
        RelationModifyRsp relationModifyRsp = BuddyRspConverter.parseRelationModifyRsp(responseBody);

        TopLog.logDebug("RelationModifyHandler relationModifyRsp:" + relationModifyRsp);

        GameLog.logDebug("RelationInviteUserHandler onSuccess fromUid:" + fromUid + ",toUid:" + toUid);

    }
}
