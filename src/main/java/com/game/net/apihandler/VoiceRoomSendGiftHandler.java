/*
 * Sends a gift to one or more receivers and posts the outcome with the updated balance and gift
 * tabs. onComplete issues the giveGift call only when a gift item is present; otherwise it reports
 * failure through onError itself. On success the new balance goes to MeExtendPref and an analytics
 * event is sent. The response is cached per room source and parsed back into gift tabs. The first
 * gray tip entry, if any, becomes a MsgGrayTipsEntity. Both outcomes echo localId, the gift, its
 * count and toUidList.
 */
package com.game.net.apihandler;

import app.analytics.EventReporter;
import app.net.ApiClientFactory;
import com.game.model.RoomFromType;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.util.GiftTabCache;
import com.game.voiceroom.model.VoiceRoomGiftItemBean;
import com.game.voiceroom.model.VoiceRoomGiftTypeBean;
import com.game.voiceroom.ui.util.RoomTypeMapper;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgGrayTipsEntity;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;
import logging2.GameLog;

import java.util.List;

/**
 * 类说明： 语音房送礼物
 *
 */
public class VoiceRoomSendGiftHandler extends ApiAuthSecretBaseHandler {

    /**
     * Receiver ids as one string, passed to the server unchanged.
     */
    private String toUidList;
    private VoiceRoomGiftItemBean giftItem;
    private int giftNum;
    private long receiverUid;
    private long sendRoomId;
    private int sendType;
    private RoomFromType roomFromType;
    /**
     * Caller-chosen id echoed in every Result so a listener can match the reply to the send it
     * started.
     */
    private int localId;

    public VoiceRoomSendGiftHandler(Object parent, String toUidList, VoiceRoomGiftItemBean giftItem, int giftNum, long receiverUid, long sendRoomId, int sendType, RoomFromType roomFromType, int localId) {
        super(parent);
        this.toUidList = toUidList;
        this.giftItem = giftItem;
        this.giftNum = giftNum;
        this.receiverUid = receiverUid;
        this.sendRoomId = sendRoomId;
        this.sendType = sendType;
        this.roomFromType = roomFromType;
        this.localId = localId;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        GameLog.logDebug("VoiceRoomSendGiftHandler error: " + errCode);
        // The request fields are copied into the failure Result too, so a listener still knows
        // which gift, count and receivers failed.
        new Result(callbackTarget, false, errCode, 0, null, errMsg, localId, giftItem, giftNum, toUidList, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonObject) {
        GameLog.logDebug("VoiceRoomSendGiftHandler success ");
        // The balance in the response replaces the stored coin count before anything else is
        // processed.
        int coinBalance = jsonObject.getInt("coinBalance");
        MeExtendPref.setMicoCoin(coinBalance);
        EventReporter.reportSendGift();
        //同步缓存
        GameRoomCache.lastSyncTime = coinBalance;
        // Same cache routing as the gift list handler: VOICE_ROOM, IM_MODULE, or the default slot
        // for anything else, including null.
        if (roomFromType == RoomFromType.VOICE_ROOM) {
            GiftTabCache.setVoiceRoomGiftJson(jsonObject.toString());
        } else if (roomFromType == RoomFromType.IM_MODULE) {
            GiftTabCache.setImGiftJson(jsonObject.toString());
        } else {
            GiftTabCache.setDefaultGiftJson(jsonObject.toString());
        }
        // Parsed tabs are posted as they are; unlike the gift list handler, an empty result does
        // not turn this into a failure.
        List<VoiceRoomGiftTypeBean> bean = GiftTabCache.parseGiftTabs(roomFromType);
        MsgGrayTipsEntity msgGrayTipsEntity = null;
        JsonReader2 array = jsonObject.getNode("grayTipVOS");
        // Only a non-empty array is read, and only its first element; any further tips are
        // ignored.
        if(array!=null && array.isArray() && !array.isEmpty()) {
            JsonReader2 jsonObject2 = array.getArrayNode(0);
            String toAvatar = jsonObject2.getString("avatar");
            String text = jsonObject2.getString("text");
            String icon = jsonObject2.getString("icon");
            String jumpLink = jsonObject2.getString("jumpLink");
            String toUserName = jsonObject2.getString("name");
            long toUid = jsonObject2.getLong("toUid");
            msgGrayTipsEntity = new MsgGrayTipsEntity();
            msgGrayTipsEntity.toAvatar = toAvatar;
            msgGrayTipsEntity.jumpLink = jumpLink;
            msgGrayTipsEntity.text = text;
            // Link type is fixed at 1 for every tip built here.
            msgGrayTipsEntity.jumpLinkType = 1;
            msgGrayTipsEntity.picFid = icon;
            // The sender is the signed-in user, not a value from the response.
            msgGrayTipsEntity.sendUid = MeService.getMeUid();
            msgGrayTipsEntity.toUid = toUid;
            msgGrayTipsEntity.toUserName = toUserName;
        }
        // errorMsg is an empty string on success and the server message on failure;
        // msgGrayTipsEntity is null when no tip was sent back.
        new Result(callbackTarget, true, 0, coinBalance, bean, "", localId, giftItem, giftNum, toUidList, msgGrayTipsEntity).post();
    }

    public static class Result extends BaseResult {

        public int coinBalance;
        public String errorMsg;  // 目前写入错误信息
        public List<VoiceRoomGiftTypeBean> voiceRoomGiftTypeBeanList;
        public int localId;
        public VoiceRoomGiftItemBean sendGiftBean;
        public int giftNum;
        public String toUidList;
        public MsgGrayTipsEntity msgGrayTipsEntity;

        protected Result(Object parent, boolean isSuccess, int errCode, int coinBalance, List<VoiceRoomGiftTypeBean> voiceRoomGiftTypeBeanList, String errorMsg, int localId, VoiceRoomGiftItemBean sendGiftBean, int giftNum, String toUidList, MsgGrayTipsEntity msgGrayTipsEntity) {
            super(parent, isSuccess, errCode);
            this.coinBalance = coinBalance;
            this.errorMsg = errorMsg;
            this.voiceRoomGiftTypeBeanList = voiceRoomGiftTypeBeanList;
            this.localId = localId;
            this.sendGiftBean = sendGiftBean;
            this.giftNum = giftNum;
            this.toUidList = toUidList;
            this.msgGrayTipsEntity = msgGrayTipsEntity;
        }
    }

    @Override
    public void onComplete() {
        // A null gift never reaches the server.
        if (giftItem != null) {
            int roomType = RoomTypeMapper.INSTANCE.getRoomTypeCode(roomFromType);
            ApiClientFactory.createSecureApiService().giveGift(toUidList, giftItem.getGiftId(), giftNum, receiverUid, sendRoomId, sendType, roomType).enqueue(this);
        } else {
            // Synchronous failure: the Result carries flag 0 and an empty message, and is posted
            // before onComplete returns.
            onError(0, "");
        }
    }
}
