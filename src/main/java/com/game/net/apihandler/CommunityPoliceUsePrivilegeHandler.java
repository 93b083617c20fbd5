/*
 * Sends a community-police action against a user and reports the target's state from before the
 * action to the callback target. onComplete enqueues handleCommunityPolice with type, uid, name
 * and avatar, using this handler as callback. onSuccess3 turns the "result" object into a Result.
 * onError or an empty reply produce a Result with false flags, empty strings and zero statuses
 * that still passes back type and uid.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;

public class CommunityPoliceUsePrivilegeHandler extends ApiAuthSecretBaseHandler {
    private int type;
    private long uid;
    private String name;
    private String avatar;

    public CommunityPoliceUsePrivilegeHandler(Object objectORClass, int type, long uid, String name, String avatar) {
        super(objectORClass);
        this.type = type;
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;

    }

    @Override
    public void onComplete() {
        // Enqueuing with this handler as callback is what routes the reply to onSuccess3 or
        // onError below.
        ApiClientFactory.createSecureApiService().handleCommunityPolice(type, uid, name, avatar).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String requestID) {
        GameLog.logDebug("CommunityPoliceUsePrivilegeHandler error: " + errorCode);
        new Result(callbackTarget, false, errorCode, false, type, uid, false, "", "", 0, 0, false).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("CommunityPoliceUsePrivilegeHandler json: " + json);
        if (CheckUtils.isNotNull(json)) {
            json = json.getJsonObject("result");
            if (CheckUtils.isNotNull(json)) {
                // Keys ending in "Before" hold the target's speak, name and avatar state from
                // before this request, and they fill the matching ...BeforeRequest fields of
                // Result.
                boolean userSpeakStatusBefore = json.getBoolean("userSpeakStatusBefore");
                String avatar = json.getString("avatar");
                String name = json.getString("name");
                int nameStatusBefore = json.getInt("userNameStatusBefore");
                int avatarStatusBefore = json.getInt("userAvatarStatusBefore");
                boolean communityPoliceFlag = json.getBoolean("communityPoliceFlag");
                boolean inSameRoomFlag = json.getBoolean("inSameRoomFlag");

                // Result takes communityPoliceFlag ahead of type and uid, and avatar ahead of
                // name, which differs from the order the values are read above. Swapping them
                // would silently mix up values of the same type.
                new Result(callbackTarget, true, 0,
                        communityPoliceFlag,  type, uid, userSpeakStatusBefore, avatar, name, nameStatusBefore, avatarStatusBefore, inSameRoomFlag).post();
                return;
            }
        }
        // A null reply or a missing "result" object falls through to this failure with error code
        // 0. Exceptions from field reads are not caught here, and no Result is posted for them.
        new Result(callbackTarget, false, 0, false, type, uid, false, "", "", 0, 0, false).post();
    }

    public static class Result extends BaseResult {
        public int type;
        public long uid;
        public boolean isCommunityPolice;
        public boolean isUserSpeakStatusBeforeRequest;
        public String avatar;
        public String name;
        public int nameStatusBeforeRequest;
        public int avatarStatusBeforeRequest;
        public boolean inSameRoom;

        public Result(Object tg, boolean flag, int errorCode,
                      boolean isCommunityPolice, int type, long uid,
                      boolean isUserSpeakStatusBeforeRequest, String avatar, String name, int nameStatusBeforeRequest, int avatarStatusBeforeRequest, boolean inSameRoom) {
            super(tg, flag, errorCode);
            this.isCommunityPolice = isCommunityPolice;
            this.type = type;
            this.uid = uid;
            this.isUserSpeakStatusBeforeRequest = isUserSpeakStatusBeforeRequest;
            this.avatar = avatar;
            this.name = name;
            this.nameStatusBeforeRequest = nameStatusBeforeRequest;
            this.avatarStatusBeforeRequest = avatarStatusBeforeRequest;
            this.inSameRoom = inSameRoom;
        }
    }
}
