package com.game.model.killgame;

import java.io.Serializable;

/**
 * A notice of a room game. For the kill game killGameMsgType tells the class of gameMsgEntity (see
 * KillGameMsgType); for the other games msgType is the game's own notice id and gameMsgEntity holds
 * the raw notice bytes (a ByteString).
 */
public class KillGameNtyEntity implements Serializable {

    public int msgType;
    public KillGameMsgType killGameMsgType;
    public Object gameMsgEntity;

    @Override
    public String toString() {
        return "KillGameNtyEntity{" +
                "msgType=" + msgType +
                ", killGameMsgType=" + killGameMsgType +
                ", gameMsgEntity=" + gameMsgEntity +
                '}';
    }
}
