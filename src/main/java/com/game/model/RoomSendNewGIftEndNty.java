/*
 * Carries a gift-send-ended notice: the sending user, the receiving user, the combo gift count and
 * the gift data. It is a serializable bean with private fields and final accessors and nothing
 * else. No value is checked or derived, so the object fields stay null and the count stays 0 until
 * their setters run.
 */
package com.game.model;

import com.game.model.user.GameUserInfo;
import com.game.voiceroom.giftdownload.RoomNtyGiftInfo;

import java.io.Serializable;

///
/// 发送礼物结束通知
///
public final class RoomSendNewGIftEndNty implements Serializable {

    /**
     * 发送者的数据
     */
    private GameUserInfo sendUserInfo;

    /**
     * 受礼者的数据
     */
    private GameUserInfo toUserInfo;

    /**
     * 连击的礼物数量
     */
    private int sendGiftNum;

    /**
     * 礼物数据信息
     */
    private RoomNtyGiftInfo giftInfo;

    public final RoomNtyGiftInfo getGiftInfo() {
        return giftInfo;
    }

    public final int getSendGiftNum() {
        return sendGiftNum;
    }

    public final GameUserInfo getSendUserInfo() {
        return sendUserInfo;
    }

    public final GameUserInfo getToUserInfo() {
        return toUserInfo;
    }

    public final void setGiftInfo(RoomNtyGiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    /**
     * Stores the count as given; no check keeps it positive.
     */
    public final void setSendGiftNum(int sendGiftNum) {
        this.sendGiftNum = sendGiftNum;
    }

    public final void setSendUserInfo(GameUserInfo sendUserInfo) {
        this.sendUserInfo = sendUserInfo;
    }

    public final void setToUserInfo(GameUserInfo toUserInfo) {
        this.toUserInfo = toUserInfo;
    }
}
