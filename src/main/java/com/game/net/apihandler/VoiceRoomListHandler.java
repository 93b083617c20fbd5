/*
 * Loads one page of voice rooms of a given type and posts it together with the user's own room.
 * onComplete requests 20 rooms starting at startIndex. onSuccess3 reads paging data and the room
 * list from the chatRoomInfoPage node, and the user's room from myChatRoomInfo. When that room
 * parses, its JSON is saved to GamePref. Every Result echoes startIndex so a listener can match a
 * response to the page it asked for.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import com.game.model.voiceroom.VoiceRoomInfo;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;
import app.game.pref.GamePref;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明： 语音房列表
 *
 */
public class VoiceRoomListHandler extends ApiAuthSecretBaseHandler {

    private int type;
    /**
     * Offset sent to the server and echoed back in every Result, on success and failure alike.
     */
    private int startIndex;

    public VoiceRoomListHandler(Object parent, int type, int startIndex) {
        super(parent);
        this.type = type;
        this.startIndex = startIndex;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        TestLogger.debug("HTTPMICO", "VoiceRoomListHandler type = " + type + ", errorCode: " + errCode);
        new Result(callbackTarget, false, errCode, startIndex, 0, 0, null, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonObject) {
        TestLogger.debug("VoiceRoomListHandler", "VoiceRoomListHandler startIndex = " + startIndex);
        TestLogger.debug("VoiceRoomListHandler", "VoiceRoomListHandler type = " + type + ", json: " + jsonObject);
        if (CheckUtils.isNotNull(jsonObject)) {
            List<VoiceRoomInfo> voiceRoomInfos = null;
            // These stay 0 when the page node is absent, so the Result then reports nextStartIndex
            // and pageSize of 0.
            int nextStartIndex = 0;
            int pageSize = 0;

            JsonReader2 chatRoomInfoPageObj = jsonObject.getNode("chatRoomInfoPage");
            if (CheckUtils.isNotNull(chatRoomInfoPageObj)) {
                nextStartIndex = chatRoomInfoPageObj.getInt("nextStartIndex");
                pageSize = chatRoomInfoPageObj.getInt("pageSize");
                JsonReader2 chatRoomInfoListArray = chatRoomInfoPageObj.getNode("chatRoomInfoList");
                // An absent or empty list leaves voiceRoomInfos null rather than empty, so
                // listeners must check for null.
                if (CheckUtils.isNotNull(chatRoomInfoListArray) && chatRoomInfoListArray.size() > 0) {
                    int size = chatRoomInfoListArray.size();
                    voiceRoomInfos = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        JsonReader2 chatRoomInfoObj = chatRoomInfoListArray.getArrayNode(i);
                        // Each converted entry is added as returned, without a null check.
                        VoiceRoomInfo voiceRoomInfo = ProductJsonConverter.parseVoiceRoomInfo(chatRoomInfoObj);
                        voiceRoomInfos.add(voiceRoomInfo);
                    }
                }
            }
            // The user's own room is read even when the page node is missing.
            JsonReader2 mineVoiceRoomJsonObj = jsonObject.getNode("myChatRoomInfo");
            VoiceRoomInfo mineVoiceRoomInfo = ProductJsonConverter.parseVoiceRoomInfo(mineVoiceRoomJsonObj);
            // The raw JSON string is what GamePref receives, not the parsed VoiceRoomInfo.
            if (CheckUtils.isNotNull(mineVoiceRoomInfo)) {
                //本地存储房间信息
                GamePref.saveMainVoiceRoomInfo(mineVoiceRoomJsonObj.toString());
            }
            // Success only requires a non-null response; the list and the own room may both be
            // null. Example: a page node with nextStartIndex 40, pageSize 20 and three entries
            // posts startIndex, 40, 20 and a list of three rooms.
            new Result(callbackTarget, true, 0, startIndex, nextStartIndex, pageSize, voiceRoomInfos, mineVoiceRoomInfo).post();
        } else {
            new Result(callbackTarget, false, 0, startIndex, 0, 0,
                    null, null).post();
        }
    }

    public static class Result extends BaseResult {
        public int startIndex;
        public int nextStartIndex;
        public int pageSize;
        public List<VoiceRoomInfo> voiceRoomInfos;
        public VoiceRoomInfo mineVoiceRoomInfo;

        protected Result(Object parent, boolean isSuccess, int errCode, int startIndex, int nextStartIndex, int pageSize, List<VoiceRoomInfo> voiceRoomInfos, VoiceRoomInfo mineVoiceRoomInfo) {
            super(parent, isSuccess, errCode);
            this.startIndex = startIndex;
            this.nextStartIndex = nextStartIndex;
            this.pageSize = pageSize;
            this.voiceRoomInfos = voiceRoomInfos;
            this.mineVoiceRoomInfo = mineVoiceRoomInfo;
        }
    }

    @Override
    public void onComplete() {
        // The page size asked for is fixed at 20.
        ApiClientFactory.createSecureApiService().getChatRoomHome(type, startIndex, 20).enqueue(this);
    }
}
