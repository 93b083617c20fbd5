/*
 * Loads a user's info for a room and posts it as a Result. onComplete picks one of five endpoints
 * from the constructor arguments. One is a lookup by target uid. The rest split on whether userId
 * is the current user and whether gameType maps to a game rather than a voice or party room. Both
 * callbacks copy isFromHeadframe and isProfileInit into the Result so the listener can tell which
 * request the answer belongs to.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import com.game.model.UserInfoInRoomBean;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.convert.MDUserModelConvert;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;
import logging2.GameLog;

public class UserInfoInRoomHandler extends ApiAuthSecretBaseHandler {
    private long userId;
    private int gameType;
    private boolean isFromHeadframe;
    private long roomId;
    private boolean isProfileInit;
    private long targetUid;
    private boolean queryByUid;

    public UserInfoInRoomHandler(Object parent, long userId, int gameType, boolean isFromHeadframe, long roomId, boolean isProfileInit) {
        super(parent);
        this.userId = userId;
        this.gameType = gameType;
        this.isFromHeadframe = isFromHeadframe;
        this.roomId = roomId;
        this.isProfileInit = isProfileInit;
    }

    /**
     * Uid-only lookup: userId, gameType and roomId stay 0 and isFromHeadframe stays false, and
     * those zeros are what onSuccess3 hands to the parser.
     */
    public UserInfoInRoomHandler(Object parent, boolean queryByUid, long targetUid) {
        super(parent);
        this.targetUid = targetUid;
        this.queryByUid = queryByUid;
        this.isProfileInit = true;
    }

    @Override
    public void onComplete() {
        // Example: new UserInfoInRoomHandler(p, true, 42) ignores every room field and calls
        // getRoomInfoForNewUser(42).
        if (queryByUid) {
            ApiClientFactory.createSecureApiService().getRoomInfoForNewUser(targetUid).enqueue(this);
        } else {
            // The current user's own view uses endpoints without a user id. Any other user adds
            // userId to the request.
            if (MeService.isMe(userId)) {
                if (GameType.isGame(GameType.valueOf(gameType))) {
                    ApiClientFactory.createSecureApiService().getRoomInfoByGame(gameType, roomId).enqueue(this);
                } else {
                    // Non-game types go to the voice room endpoint, with a flag from
                    // GameType.isPartyRoom telling party rooms apart.
                    ApiClientFactory.createSecureApiService().getVoiceRoomInfo(roomId, GameType.isPartyRoom(gameType)).enqueue(this);
                }
            } else {
                if (GameType.isGame(GameType.valueOf(gameType))) {
                    ApiClientFactory.createSecureApiService().getRoomInfoByGameForUser(gameType, roomId, userId).enqueue(this);
                } else {
                    ApiClientFactory.createSecureApiService().getVoiceRoomInfoForUser(roomId, userId, GameType.isPartyRoom(gameType)).enqueue(this);
                }
            }
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        GameLog.logDebug("UserInfoInRoomHandler errorCode: " + errCode);
        // Failure posts a null bean, so listeners must check success before reading
        // userInfoInRoomBean.
        new Result(callbackTarget, false, errCode, null, isFromHeadframe, isProfileInit).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonObject) {
        GameLog.logDebug("UserInfoInRoomHandler json: " + jsonObject.toString());
        // The parser gets the handler's own userId and gameType rather than values taken from the
        // response.
        UserInfoInRoomBean userInfoInRoomBean = MDUserModelConvert.parseUserInfoInRoom(jsonObject, userId, gameType);
        new Result(callbackTarget, true, 0, userInfoInRoomBean, isFromHeadframe, isProfileInit).post();
    }

    public static class Result extends BaseResult {

        public UserInfoInRoomBean userInfoInRoomBean;
        public boolean isFromHeadframe;
        public boolean isProfileInit;

        protected Result(Object parent, boolean success, int flag, UserInfoInRoomBean userInfoInRoomBean, boolean isFromHeadframe, boolean isProfileInit) {
            super(parent, success, flag);

            this.userInfoInRoomBean = userInfoInRoomBean;
            this.isFromHeadframe = isFromHeadframe;
            this.isProfileInit = isProfileInit;
        }
    }
}
