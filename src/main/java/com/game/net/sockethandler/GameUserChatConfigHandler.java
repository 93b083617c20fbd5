/*
 * Handles the reply to a chat-configuration query for one user and records that the
 * sensitive-content check is closed for one direction. The isSend flag chosen by the caller picks
 * whether the uid goes into the send-side or the receive-side setting in HashSetPref. Failures and
 * unparsable replies are only logged.
 */
package com.game.net.sockethandler;

import base.common.utils.CheckUtils;

import com.game.net.convert.BuddyRspConverter;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.lanvalix.model.pref.user.HashSetPref;

import logging2.GameLog;
import sendcallback.BaseSendListener;

/**
 * 新游游戏-查询用户的聊天配置
 */
public class GameUserChatConfigHandler extends BaseSendListener {
    private long uid;
    /**
     * True selects the send-side setting and false the receive-side one.
     */
    private boolean isSend;
    public GameUserChatConfigHandler(Object callbackTarget, long uid, boolean isSend) {
        super(callbackTarget);
        this.uid = uid;
        this.isSend = isSend;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameUserChatConfigHandler onError:" + errorCode+",isSend:"+isSend);
    }

    @Override
    public void onSuccess(byte[] arg0) {
        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = BuddyRspConverter.parseBuddyInfoRsp(arg0);
        if (CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp)) {
            GameLog.logMessage("GameUserChatConfigHandler isSend:"+isSend+",gameFriendSettingBuddyInfoRsp:"+gameFriendSettingBuddyInfoRsp);
            if(CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp.rspHeadEntity) && gameFriendSettingBuddyInfoRsp.rspHeadEntity.isSuccess()){
                // Only a successful header with accept_sensitive set writes the uid; in every
                // other case nothing is saved, and no path posts a result.
                if(gameFriendSettingBuddyInfoRsp.accept_sensitive) {
                    if(isSend){
                        HashSetPref.saveCloseSendSensitiveCheck(uid);
                    }else {
                        HashSetPref.saveCloseReceiveSensitiveCheck(uid);
                    }
                }
            }
        }else {
            GameLog.logMessage("GameUserChatConfigHandler onSuccess error isSend:" + isSend);
        }
    }
}
