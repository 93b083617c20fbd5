/*
 * An in-room message about a gift of goods. It holds the ids, nicknames and avatars of the giver
 * (uid) and the receiver (bid), the FlowerGoodsType and count, the room coin info and a list of
 * user infos. All fields are public and are set directly.
 */
package com.game.model.goods;

import com.game.model.user.GameUserInfo;
import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *     房间内赠送道具消息
 * </pre>
 */

public class RoomGiveGoodsBean implements Serializable {

    /**
     * 被赠送人id
     */
    public long bid;

    /**
     * 送道具人id
     */
    public long uid;


    /**
     * 被赠送人昵称
     */
    public String bName;

    /**
     * 被赠送人头像
     */
    public String bAvatar;

    /**
     * 送道具人昵称
     */
    public String uName;

    /**
     * 送道具人头像
     */
    public String uAvatar;

    /**
     * 道具类型
     */
    public FlowerGoodsType type;

    /**
     * 道具个数
     */
    public int count;

    /**
     * 房间金币信息
     */
    public RoomGiftCoinInfoEntity coinInfo;


    /**
     * A list of GameUserInfo that is kept separately from the single bid; nothing in this class
     * ties the two together.
     */
    public List<GameUserInfo> toUserInfoList;

    /**
     * Omits the avatars, coinInfo and toUserInfoList.
     */
    @Override
    public String toString() {
        return "RoomGiveGoodsBean{" +
                "bid=" + bid +
                ", uid=" + uid +
                ", bName='" + bName + '\'' +
                ", uName='" + uName + '\'' +
                ", type=" + type +
                ", count=" + count +
                '}';
    }
}
