/*
 * Handles the JSON reply for claiming a topshow gift box. It reads the box id and gendar value
 * from the result object, records a statistics point that depends on where the room was opened
 * from, and posts a Result carrying both values plus isThirdGameEnd. An error posts a failed
 * Result with a null id and zero gendar, but still echoes isThirdGameEnd so the listener can tell
 * which trigger failed.
 */
package com.game.net.sockethandler;

import base.auth.model.BigDataPoint;

import com.game.model.RoomFromType;
import com.game.voiceroom.RoomSessionHolder;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;

import json.JsonReader2;

public class ReceiveTopshowGiftBoxHandler extends ApiBaseHandler {
    
    private RoomFromType roomFromType;
    private boolean isThirdGameEnd;

    public ReceiveTopshowGiftBoxHandler(Object sender, boolean isThirdGameEnd, RoomFromType roomFromType) {
        super(sender);
        this.isThirdGameEnd = isThirdGameEnd;
        this.roomFromType = roomFromType;
    }

    @Override
    public void onError(int c, String m) {
        GameLog.logDebug("ReceiveTopshowGiftBoxHandler error: " + c);
        new Result(callbackTarget, false, c, null, 0, isThirdGameEnd).post();
    }


    @Override
    public void onSuccess3(JsonReader2 jSONObject) {
        GameLog.logDebug("ReceiveTopshowGiftBoxHandler json: " + jSONObject.toString());

        JsonReader2 json = jSONObject.getObject("result");
        String topshowFid = json.getString("topshowFid");
        int gendar = json.getInt("topshowGendar");

        // The stats call gets 2 when isThirdGameEnd is set and 1 otherwise. Voice rooms also pass
        // the current role and room id from the shared room session, and any room type other than
        // the three checked records nothing.
        if (roomFromType == RoomFromType.VOICE_ROOM) {
            RoomSessionHolder acquireRoomSession = RoomSessionHolder.INSTANCE;
            BigDataPoint.getTopshowInVoiceRoom(isThirdGameEnd ? 2 : 1, gendar, acquireRoomSession.getMyRole(), acquireRoomSession.getRoomId());
        } else if (roomFromType == RoomFromType.GAME_ROOM || roomFromType == RoomFromType.PRIVATE_CHAT_ROOM) {
            BigDataPoint.getTopshowInRoom(isThirdGameEnd ? 2 : 1, gendar);
        }

        new Result(callbackTarget, true, 0, topshowFid, gendar, isThirdGameEnd).post();
    }

    public static class Result extends BaseResult {

        public String topshowFid;
        public int gendarValue;
        public boolean isThirdGameEnd;

        public Result(Object sender, boolean flag, int errorCode, String topshowFid, int gendar, boolean isThirdGameEnd) {
            super(sender, flag, errorCode);
            this.topshowFid = topshowFid;
            this.gendarValue = gendar;
            this.isThirdGameEnd = isThirdGameEnd;
        }
    }
}
