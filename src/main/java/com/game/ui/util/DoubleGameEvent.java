/*
 * Carries a game event tied to a conversation over the app's event bus. Each constructor fills
 * only the fields for one kind of event: a message id, a room id with a message sequence, or a
 * game type. The remaining fields stay at 0 or null. Each static postEvent builds the matching
 * instance and hands it to BusUtils.postEvent, so subscribers should read only the fields the
 * posting overload sets.
 */
package com.game.ui.util;

import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;

import java.io.Serializable;

public class DoubleGameEvent implements Serializable {

    public GameEventType gameEventType;
    public long convId;
    public long roomId;
    public long msgId;
    public int msgSeq;
    public GameType gameType;

    /**
     * roomId, msgSeq and gameType stay 0, 0 and null with this constructor.
     */
    public DoubleGameEvent(long convId, long msgId, GameEventType gameEventType) {
        this.gameEventType = gameEventType;
        this.convId = convId;
        this.msgId = msgId;
    }

    public DoubleGameEvent(long convId, long roomId, int msgSeq, GameEventType gameEventType) {
        this.gameEventType = gameEventType;
        this.convId = convId;
        this.roomId = roomId;
        this.msgSeq = msgSeq;
    }

    public DoubleGameEvent(long convId, GameType gameType, GameEventType gameEventType) {
        this.convId = convId;
        this.gameEventType = gameEventType;
        this.gameType = gameType;
    }

    /**
     * The overloads are chosen by parameter types: a long second argument selects this one, and a
     * GameType selects the last one. Adding an int sequence after a long selects the room variant.
     */
    public static void postEvent(long convId, long msgId, GameEventType gameEventType) {
        BusUtils.postEvent(new DoubleGameEvent(convId, msgId, gameEventType));
    }

    public static void postEvent(long convId, long roomId, int msgSeq, GameEventType gameEventType) {
        BusUtils.postEvent(new DoubleGameEvent(convId, roomId, msgSeq, gameEventType));
    }

    public static void postEvent(long convId, GameType gameType, GameEventType gameEventType) {
        BusUtils.postEvent(new DoubleGameEvent(convId, gameType, gameEventType));
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DoubleGameEvent{")
                .append("gameEventType=")
                .append(gameEventType)
                .append(", convId=")
                .append(convId)
                .append(", roomId=")
                .append(roomId)
                .append(", msgSeq=")
                .append(msgSeq)
                .append(", gameType=")
                .append(gameType)
                .append('}');
        return builder.toString();
    }
}
