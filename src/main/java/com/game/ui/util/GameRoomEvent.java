/*
 * Wraps a game event type with optional extra data. The static helpers do not post a
 * GameRoomEvent. Instead they build a GameEvent from the event package, set its extendInfo where
 * given, and send it through BusUtils.
 */
package com.game.ui.util;

import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

public class GameRoomEvent implements Serializable {

    public GameEventType gameEventType;
    public Object extendInfo;

    public GameRoomEvent(GameEventType gameEventType) {
        this.gameEventType = gameEventType;
    }

    /**
     * 发送游戏内事件
     */
    public static void postGameEvent(GameEventType gameEventType) {
        BusUtils.postEvent(new GameEvent(gameEventType));
    }


    public static void postGameEvent(GameEventType gameEventType, Object extendInfo) {
        GameEvent gameEvent = new GameEvent(gameEventType);
        gameEvent.extendInfo = extendInfo;
        BusUtils.postEvent(gameEvent);
    }

    /**
     * Compares enum constants by identity, which is exact for enums; a null argument matches only
     * when gameEventType is also null.
     */
    public boolean isMatchEvent(GameEventType byEventType) {
        return byEventType == gameEventType;
    }
}
