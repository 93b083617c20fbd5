package com.game.msg.model;

import com.game.msg.GameMsgType;

import java.io.Serializable;

/**
 * A room message the server passes through as JSON; its "type" gives the message type.
 */
public class RoomPassThoughMsgEntity implements Serializable {

    public GameMsgType msgType;
    /** The JSON as received. */
    public String data;

    public RoomPassThoughMsgEntity(GameMsgType msgType) {
        this.msgType = msgType;
    }
}
