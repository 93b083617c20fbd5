/*
 * Asks the server for a user's community-police status and reports it to the callback target as a
 * Result. onComplete enqueues the request with this handler as callback, so the reply arrives in
 * onSuccess3 or onError. Both post a Result that passes back the requested type and uid. On
 * failure they fill in empty strings, false flags, zero time and Gender.UNKNOWN.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;

public class CommunityPoliceQueryUserStateHandler extends ApiAuthSecretBaseHandler {
    private long uid;
    private String name;
    private String avatar;
    private int type;

    public CommunityPoliceQueryUserStateHandler(Object callbackTarget, int type, long uid, String name, String avatar) {
        super(callbackTarget);
        this.type = type;
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public void onComplete() {
        // The name and avatar sent here are the constructor's values, but the posted Result uses
        // the name and avatar from the reply.
        ApiClientFactory.createSecureApiService().queryCommunityPoliceUserStatus(type, uid, name, avatar).enqueue(this);
    }

    @Override
    public void onError(int errorCode, String requestID) {
        GameLog.logDebug("CommunityPoliceQueryUserStateHandler error: " + errorCode);
        new Result(callbackTarget, false, errorCode, type, uid, "", "", false, false, 0, Gender.UNKNOWN, false).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("CommunityPoliceQueryUserStateHandler json: " + json);
        // Nothing here catches exceptions, so a field read that throws propagates out of this
        // method and no Result is posted for it.
        if (CheckUtils.isNotNull(json)) {
            json = json.getJsonObject("result");
            if (CheckUtils.isNotNull(json)) {
                String name = json.getString("name");
                String avatar = json.getString("avatar");
                boolean shutUp = json.getBoolean("shutUp");
                int time = json.getInt("time");
                boolean removeStatus = json.getBoolean("removeStatus");
                // Gender is read from the key spelled "gendar" and mapped from its integer with
                // Gender.valueOf.
                Gender gender = Gender.valueOf(json.getInt("gendar"));
                boolean inSameRoomFlag = json.getBoolean("inSameRoomFlag");

                // Reply fields map to Result fields by position: removeStatus becomes canRemove
                // and time becomes shutUptime.
                new Result(callbackTarget, true, 0, type, uid, name, avatar, shutUp, removeStatus, time, gender, inSameRoomFlag).post();
                return;
            }
        }
        // A null reply or a missing "result" object gives a failure Result with error code 0.
        new Result(callbackTarget, false, 0, type, uid, "", "", false, false, 0, Gender.UNKNOWN, false).post();
    }

    public static class Result extends BaseResult {
        public long uid;
        public int type;
        public String name;
        public String avatar;
        public boolean isShutUp;
        public boolean canRemove;
        public int shutUptime;
        public Gender gendar;
        public boolean inSameRoom;

        public Result(Object tg, boolean flag, int errorCode, int type, long uid, String name, String avatar, boolean isShutUp, boolean canRemove, int shutUptime, Gender gendar, boolean inSameRoom) {
            super(tg, flag, errorCode);
            this.type = type;
            this.uid = uid;
            this.name = name;
            this.avatar = avatar;
            this.isShutUp = isShutUp;
            this.canRemove = canRemove;
            this.shutUptime = shutUptime;
            this.gendar = gendar;
            this.inSameRoom = inSameRoom;
        }
    }
}
