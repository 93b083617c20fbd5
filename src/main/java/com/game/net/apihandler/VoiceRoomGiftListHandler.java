/*
 * Fetches the gift list and coin balance for a room type, caches the raw response per room source,
 * and posts the parsed gift tabs. onComplete maps roomFromType to a room type code for the
 * request. onSuccess3 stores the coins in MeExtendPref and writes the JSON into the GiftTabCache
 * slot for that source. It then reads the tabs back through GiftTabCache.parseGiftTabs for the
 * same source. Resource downloads are queued before the Result is posted.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.game.model.RoomFromType;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.util.GiftTabCache;
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean;
import com.game.voiceroom.model.VoiceRoomGiftItemBean;
import com.game.voiceroom.model.VoiceRoomGiftTypeBean;
import com.game.voiceroom.ui.util.RoomTypeMapper;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import debug.DebugSwitch;
import app.gift.GiftDownloadManager;
import json.JsonReader2;
import logging2.GameLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明： 获取语聊房礼物列表
 */
public class VoiceRoomGiftListHandler extends ApiAuthSecretBaseHandler {

    /**
     * When true, gift resource zips may be queued for download after a successful load.
     */
    private boolean needDownload;
    private RoomFromType roomFromType;

    public VoiceRoomGiftListHandler(Object parent, boolean needDownload, RoomFromType roomFromType) {
        super(parent);
        this.needDownload = needDownload;
        this.roomFromType = roomFromType;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        GameLog.logDebug("VoiceRoomGiftListHandler error: " + errCode);
        new Result(callbackTarget, false, errCode, null, 0).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonObject) {
        GameLog.logDebug("VoiceRoomGiftListHandler success json = " + jsonObject);
        // The coin balance travels in the same response as the gift list.
        int coins = jsonObject.getInt("coins");
        MeExtendPref.setMicoCoin(coins);
        //同步缓存
        GameRoomCache.lastSyncTime = coins;
        // VOICE_ROOM and IM_MODULE have their own cache slots; any other source, including null,
        // falls to the default slot.
        if (roomFromType == RoomFromType.VOICE_ROOM) {
            GiftTabCache.setVoiceRoomGiftJson(jsonObject.toString());
        } else if (roomFromType == RoomFromType.IM_MODULE) {
            GiftTabCache.setImGiftJson(jsonObject.toString());
        } else {
            GiftTabCache.setDefaultGiftJson(jsonObject.toString());
        }
        List<VoiceRoomGiftTypeBean> bean = GiftTabCache.parseGiftTabs(roomFromType);

        downloadGiftResources(bean, needDownload);
        // Success means at least one tab was parsed. An empty or null list posts failure with flag
        // 0 but still carries the coin balance.
        new Result(callbackTarget, CheckUtils.isNotEmptyCollection(bean), 0, bean, coins).post();
    }

    public static class Result extends BaseResult {

        public List<VoiceRoomGiftTypeBean> voiceRoomGiftTypeBeanList;
        public int coinBalance;

        protected Result(Object parent, boolean isSuccess, int errCode, List<VoiceRoomGiftTypeBean> voiceRoomGiftTypeBeanList, int coinBalance) {
            super(parent, isSuccess, errCode);
            this.voiceRoomGiftTypeBeanList = voiceRoomGiftTypeBeanList;
            this.coinBalance = coinBalance;
        }
    }

    private void downloadGiftResources(List<VoiceRoomGiftTypeBean> typeBeanList, boolean needDownload) {
        // Skipped entirely unless the list is non-empty, needDownload is true and
        // DebugSwitch.isEnabled() returns true.
        if (CheckUtils.isNotEmptyCollection(typeBeanList) && needDownload && DebugSwitch.isEnabled()) {
            List<VoiceRoomGiftDownloadBean> dataList = new ArrayList<>();
            for (int i = 0; i < typeBeanList.size(); i++) {
                VoiceRoomGiftTypeBean typeBean = typeBeanList.get(i);
                ArrayList<VoiceRoomGiftItemBean> giftBeans = typeBean.getGiftList();
                if (CheckUtils.isNotEmptyCollection(giftBeans)) {
                    for (int j = 0; j < giftBeans.size(); j++) {
                        VoiceRoomGiftItemBean giftBean = giftBeans.get(j);
                        // Only gifts with resource type 2 or marked interactive qualify, and then
                        // only when their zip path passes CheckUtils.isValidString.
                        if (giftBean.getResourceType() == 2 || giftBean.getInteractGift()) {
                            if (CheckUtils.isValidString(giftBean.getResourceZipPath())) {
                                // The md5 and the interactive flag travel with the zip path so the
                                // download manager receives them per gift.
                                VoiceRoomGiftDownloadBean giftDownloadBean = new VoiceRoomGiftDownloadBean(giftBean.getGiftId(),
                                        false, giftBean.getResourceZipPath(), giftBean.getMd5(), giftBean.getInteractGift());
                                dataList.add(giftDownloadBean);
                            }
                        }
                    }
                }
            }
            if (CheckUtils.isNotEmptyCollection(dataList)) {
                for (int i = 0; i < dataList.size(); i++) {
                    // Candidates are queued one by one, in tab order and then gift order within
                    // each tab.
                    GiftDownloadManager.enqueue(dataList.get(i), false);
                }
            }
        }
    }

    @Override
    public void onComplete() {
        // The room type code sent to the server comes from roomFromType, so each source asks for
        // its own list.
        int roomType = RoomTypeMapper.INSTANCE.getRoomTypeCode(roomFromType);
        ApiClientFactory.createSecureApiService().getGiftListAndMoney(roomType).enqueue(this);
    }
}
