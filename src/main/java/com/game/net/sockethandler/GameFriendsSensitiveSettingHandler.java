/*
 * Processes the reply that lists game-friend settings and records certain friends locally. When
 * the reply succeeds, its entries are scanned. Each entry whose fromUid is the current user and
 * whose acceptSensitive flag is set has its toUid saved through
 * HashSetPref.saveCloseReceiveSensitiveCheck. A Result carrying the parsed reply is posted
 * afterwards; failures post flag false.
 */
package com.game.net.sockethandler;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.net.convert.BuddyRspConverter;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;

import sendcallback.BaseSendListener;

import java.util.List;

public class GameFriendsSensitiveSettingHandler extends BaseSendListener {

    public GameFriendsSensitiveSettingHandler(Object sender) {
        super(sender);
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("GameFriendsSettingHandler onError:" + errorCode);
        // The posted code is 0 and carries no reply; errorCode appears only in the log.
        new Result(obj, false, 0, null).post();
    }

    @Override
    public void onSuccess(byte[] rspData) {

        GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = BuddyRspConverter.parseBuddyInfoListRsp(rspData);
        // Success needs a parsed reply, a header and a success flag in that header.
        if (CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp) && CheckUtils.isNotNull(gameFriendSettingBuddyInfoRsp.rspHeadEntity) &&
                gameFriendSettingBuddyInfoRsp.rspHeadEntity.isSuccess()) {
            if (AppInfoUtils.INSTANCE.isDebug()) {
              GameLog.logMessage("GameFriendsSensitiveSettingHandler gameFriendSettingBuddyInfoRsp:" + gameFriendSettingBuddyInfoRsp);
            }
            List<GameFriendSettingBuddyInfo> gameFriendSettingBuddyInfoList = gameFriendSettingBuddyInfoRsp.gameFriendSettingBuddyInfoList;
            for (GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo : gameFriendSettingBuddyInfoList) {
                // Entries sent by other users are skipped, as are those with acceptSensitive
                // false.
                if (MeService.isMe(gameFriendSettingBuddyInfo.fromUid) && gameFriendSettingBuddyInfo.acceptSensitive) {
                    HashSetPref.saveCloseReceiveSensitiveCheck(gameFriendSettingBuddyInfo.toUid);
                }
            }
            new Result(obj, true, 0, gameFriendSettingBuddyInfoRsp).post();
        } else {
            GameLog.logMessage("GameFriendsSensitiveSettingHandler onSuccess error");
            // The failure Result still carries the parsed reply, which may be null when conversion
            // returned nothing.
            new Result(obj, false, 0, gameFriendSettingBuddyInfoRsp).post();
        }
    }

    /**
     * Wraps the parsed settings reply together with the outcome.
     */
    public static class Result extends BaseResult {
        public GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp;

        public Result(Object sender, boolean flag, int errorCode, GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp) {
            super(sender, flag, errorCode);
            this.gameFriendSettingBuddyInfoRsp = gameFriendSettingBuddyInfoRsp;
        }
    }
}
