package com.game.msg.model;

import java.io.Serializable;

/**
 * The owner of a private chat room changed its game or its topic.
 */
public class PrivateChatRoomModifyTypeEntity implements Serializable {

    /** The user who made the change. */
    public long uid;
    public String nickName;
    /** The room's game (game id). */
    public int roomTypeValue;
    public String topic;
}
