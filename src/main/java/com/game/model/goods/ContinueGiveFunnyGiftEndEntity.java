package com.game.model.goods;

import com.game.model.user.GameUserInfo;
import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity;

import java.io.Serializable;

/**
 * <pre>
 *     送趣味礼物连送end 的实体映射
 * </pre>
 */
public class ContinueGiveFunnyGiftEndEntity implements Serializable {

    /**
     * 礼物ID
     */
    public long giftId;

    /**
     * 连送的礼物数量
     */
    public int giftNum;

    /**
     * 礼物对应的图片名称
     */
    public String giftIcon;

    /**
     * 房间ID
     */
    public long roomId;

    /**
     * 金币信息
     */
    public RoomGiftCoinInfoEntity coinInfo;

    /**
     * 赠送礼物发送人信息
     */
    public GameUserInfo gameSenderInfo;

    /**
     * 赠送礼物接受人信息
     */
    public GameUserInfo gameGetterInfo;
}
