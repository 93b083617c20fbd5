/*
 * Mutable record of one flower gift in a voice room: the sender, the recipients, the count, the
 * flower type, a name and coin info. Every field starts as null or 0 and is filled only through
 * its setter. No step checks that the count matches the recipient list.
 */
package com.game.voiceroom.model;

import com.game.model.goods.FlowerGoodsType;
import com.game.model.user.GameUserInfo;
import com.game.model.voiceroom.VoiceUserInfo;
import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity;

import java.util.List;

public final class VoiceGiveFlowerEntity {

    private int count;

    private FlowerGoodsType type;

    private String bName;

    private RoomGiftCoinInfoEntity coinInfo;

    private VoiceUserInfo sendUserInfo;

    /**
     * The wildcard lets callers store a list of any GameUserInfo subtype.
     */
    private List<? extends GameUserInfo> toUserInfoList;

    public final String getBName() {
        return bName;
    }

    public final RoomGiftCoinInfoEntity getCoinInfo() {
        return coinInfo;
    }

    public final int getCount() {
        return count;
    }

    public final VoiceUserInfo getSendUserInfo() {
        return sendUserInfo;
    }

    /**
     * Returns the stored list itself, cast to List<GameUserInfo> without copying.
     */
    public final List<GameUserInfo> getToUserInfoList() {
        return (List<GameUserInfo>) toUserInfoList;
    }

    public final FlowerGoodsType getType() {
        return type;
    }

    public final void setBName(String v) {
        bName = v;
    }

    public final void setCoinInfo(RoomGiftCoinInfoEntity v) {
        coinInfo = v;
    }

    public final void setCount(int v) {
        count = v;
    }

    public final void setSendUserInfo(VoiceUserInfo v) {
        sendUserInfo = v;
    }

    public final void setToUserInfoList(List<? extends GameUserInfo> v) {
        toUserInfoList = v;
    }

    public final void setType(FlowerGoodsType v) {
        type = v;
    }
}
