package com.game.model.goods;

import com.game.model.user.GameUserInfo;

import java.io.Serializable;

/**
 * A player in a kill game room bought goods: the room and the player's updated info.
 */
public class KillUserGoodsUpdateEntity implements Serializable {

    public long roomId;
    public GameUserInfo gameUserInfo;

    @Override
    public String toString() {
        return "KillUserGoodsUpdateEntity{" +
                "roomId=" + roomId +
                ", gameUserInfo=" + gameUserInfo +
                '}';
    }
}
