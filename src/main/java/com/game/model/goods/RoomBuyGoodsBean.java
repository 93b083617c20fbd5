/*
 * Carries the buyer's uid, nickname, icon and goods type as public fields with no checks; toString
 * prints each of them.
 */
package com.game.model.goods;

import com.game.model.GoodsType;

/**
 * Room notice that a user bought goods.
 */
public class RoomBuyGoodsBean {

    public long uid;
    public String nickName;
    public String icon;
    public GoodsType type;

    @Override
    public String toString() {
        return "RoomBuyGoodsBean{" +
                "uid=" + uid +
                ", nickName='" + nickName + '\'' +
                ", icon='" + icon + '\'' +
                ", type=" + type +
                '}';
    }
}
