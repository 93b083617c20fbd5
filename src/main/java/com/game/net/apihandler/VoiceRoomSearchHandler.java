/*
 * Looks up a single voice room by id and posts the match as a list. The whole response is parsed
 * as one room. The posted list holds that room, or is empty when parsing yields null.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明： 搜索语音房 list
 *
 */
public class VoiceRoomSearchHandler extends ApiAuthSecretBaseHandler {

    private long roomId;

    public VoiceRoomSearchHandler(Object parent, long roomId) {
        super(parent);
        this.roomId = roomId;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        TestLogger.debug("HTTPMICO", "VoiceRoomListHandler errorCode: " + errCode);
        new Result(callbackTarget, false, errCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonObject) {
        TestLogger.debug("HTTPMICO", "VoiceRoomSearchHandler json: " + jsonObject);
        if (CheckUtils.isNotNull(jsonObject)) {
            VoiceRoomInfo voiceRoomInfo = ProductJsonConverter.parseVoiceRoomInfo(jsonObject);
            List<VoiceRoomInfo> voiceRoomInfos = new ArrayList<>();
            if (CheckUtils.isNotNull(voiceRoomInfo)) {
                voiceRoomInfos.add(voiceRoomInfo);
            }
            // Success is true even for an empty list, so "no room found" shows up as success with
            // zero entries.
            new Result(callbackTarget, true, 0, voiceRoomInfos).post();
        } else {
            // Only a null response gives failure here, with flag 0 and a null list.
            new Result(callbackTarget, false, 0, null).post();
        }
    }

    public static class Result extends BaseResult {
        /**
         * Holds zero or one room on success; null on failure.
         */
        public List<VoiceRoomInfo> voiceRoomInfos;

        protected Result(Object parent, boolean isSuccess, int errCode, List<VoiceRoomInfo> voiceRoomInfos) {
            super(parent, isSuccess, errCode);
            this.voiceRoomInfos = voiceRoomInfos;
        }
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().searchChatRoom(roomId).enqueue(this);
    }
}
