/*
 * Serializable record of goods given by a user: the giver's uid, name and avatar, plus goods id,
 * count, relation, image and price.
 */
package com.game.model;

import java.io.Serializable;

public class RamadanGiveGoodsBean implements Serializable {

    /**
     * goodsId : 601
     * count : 1
     * relation : 1
     * goodsImg : https://example.com/a.png
     * goodsPrice : 10
     */

    public long giverUid;
    public String giverUserName;
    public String giverAvatar;
    /**
     * goodsId is a long, while RamadanGoodsType.valueOf takes an int, so it has to be narrowed
     * first.
     */
    public long goodsId;
    public int count;
    public int relation;
    public String goodsImg;
    public int goodsPrice;
}
