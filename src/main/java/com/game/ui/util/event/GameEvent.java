/*
 * Builds GameEvent objects that carry a GameEventType plus an optional payload, and hands them to
 * BusUtils.postEvent so subscribers can filter on the type with isMatchEvent. The static helpers
 * differ only in which payload field they fill: extendInfo, gameType, defaultAvatarFid, the forbid
 * button fields, gameBuddyInfo or isSocketConnected. Several fields are reused across event types,
 * so a listener must know, for each type, which field holds what and what runtime class extendInfo
 * has.
 */
package com.game.ui.util.event;

import android.os.Bundle;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.user.GameBuddyExtendInfo;
import com.game.util.GameRoomSource;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;

import java.io.Serializable;

import json.JsonReader2;

public class GameEvent implements Serializable {
    public GameEventType gameEventType;
    /**
     * The runtime class depends on the helper used: Bundle, boxed Long, Boolean for the avatar
     * event, String time left for forbid tips, KickoffReBounceEvent, or any object a caller
     * passes.
     */
    public Object extendInfo;
    public GameType gameType;
    /**
     * Also carries the forbid reason in FORBID_LIMIT_TIP events.
     */
    public String defaultAvatarFid;

    public boolean isSocketConnected;

    public String forbidBtnStr;
    public String forbidClickUrl;

    public GameBuddyExtendInfo gameBuddyInfo;

    public GameEvent(GameEventType gameEventType) {
        this.gameEventType = gameEventType;
    }

    public GameEvent(GameEventType gameEventType, Bundle extendInfo) {
        this.gameEventType = gameEventType;
        this.extendInfo = extendInfo;
    }

    public GameEvent(GameEventType gameEventType, long extendInfo) {
        this.gameEventType = gameEventType;
        this.extendInfo = extendInfo;
    }

    public GameEvent(GameEventType gameEventType, boolean isSocketConnected) {
        this.isSocketConnected = isSocketConnected;
        this.gameEventType = gameEventType;
    }

    public GameEvent(boolean isSocketConnected) {
        this.isSocketConnected = isSocketConnected;
        this.gameEventType = GameEventType.SOCKET_CONNECTED;
    }

    public static void postSocketConnected() {
        BusUtils.postEvent(new GameEvent(true));
    }

    public static void postGameEvent(GameEventType gameEventType) {
        BusUtils.postEvent(new GameEvent(gameEventType));
    }

    /**
     * Passing a boolean selects this overload rather than the Object one, so the flag lands in
     * isSocketConnected and extendInfo stays null.
     */
    public static void postGameEvent(GameEventType gameEventType, boolean isSocketConnected) {
        BusUtils.postEvent(new GameEvent(gameEventType, isSocketConnected));
    }

    public static void postGameEvent(GameEventType gameEventType, GameType gameType) {
        GameEvent event = new GameEvent(gameEventType);
        event.gameType = gameType;
        BusUtils.postEvent(event);
    }

    public static void postGameEvent(GameEventType gameEventType, Object extendInfo) {
        GameEvent event = new GameEvent(gameEventType);
        event.extendInfo = extendInfo;
        BusUtils.postEvent(event);
    }

    public static void postGameEvent(GameEventType gameEventType, Bundle info) {
        BusUtils.postEvent(new GameEvent(gameEventType, info));
    }

    /**
     * An int argument such as 5 widens to this overload instead of boxing into the Object one, so
     * listeners see extendInfo as Long 5, not Integer.
     */
    public static void postGameEvent(GameEventType gameEventType, long info) {
        BusUtils.postEvent(new GameEvent(gameEventType, info));
    }

    /**
     * Unlike the boolean postGameEvent overload, the flag goes into extendInfo as a Boolean and
     * not into isSocketConnected.
     */
    public static void postDefaultAvatarFid(String defaultAvatarFid, boolean isNewAvatar) {
        GameEvent event = new GameEvent(GameEventType.GAME_USER_SELECT_DEFAULT_AVATAR);
        event.defaultAvatarFid = defaultAvatarFid;
        event.extendInfo = isNewAvatar;
        BusUtils.postEvent(event);
    }

    /**
     * Returns true when there is nothing to show: blank JSON, reason and leftTm both blank, or any
     * throwable while reading, which is logged. Returns false once reason or leftTm is non-blank.
     * With onlyCheck set it stops there, so a non-blank reason and onlyCheck true give false and
     * post nothing.
     */
    public static boolean postForbidLimitTip(String extendInfoJson, GameRoomSource gameRoomSource, boolean onlyCheck) {
        if (CheckUtils.isNotBlank(extendInfoJson)) {
            try {
                JsonReader2 jsonReader = new JsonReader2(extendInfoJson);
                String reason = jsonReader.getString("reason");
                String leftTm = jsonReader.getString("leftTm");
                String btnStr = jsonReader.getString("buttonContent");
                String url = jsonReader.getString("buttonLink");
                if (CheckUtils.isNotBlank(reason) || CheckUtils.isNotBlank(leftTm)) {
                    if (onlyCheck) {
                        return false;
                    }
                    // Only ACTIVITY_GAME_ROOM_LIST maps to FORBID_LIMIT_TIP_ROOM_LIST; every other
                    // source, null included, maps to FORBID_LIMIT_TIP.
                    GameEvent event = new GameEvent(GameRoomSource.ACTIVITY_GAME_ROOM_LIST == gameRoomSource ? GameEventType.FORBID_LIMIT_TIP_ROOM_LIST : GameEventType.FORBID_LIMIT_TIP);
                    // The reason reuses defaultAvatarFid, and the remaining time goes into
                    // extendInfo as a String.
                    event.defaultAvatarFid = reason;
                    event.extendInfo = leftTm;
                    event.forbidBtnStr = btnStr;
                    event.forbidClickUrl = url;
                    BusUtils.postEvent(event);
                    return false;
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
        return true;
    }

    public static void postBeingKickOut(KickoffReBounceEvent event) {
        GameEvent gameEvent = new GameEvent(GameEventType.BEING_KICK_OUT_BY_REBOUND);
        gameEvent.extendInfo = event;
        // Calls toString explicitly, so a null event throws here before anything is posted.
        TopLog.logDebug("postBeingKickOut = "+event.toString());
        BusUtils.postEvent(gameEvent);
    }

    public static void postDeleteFriend(GameBuddyExtendInfo gameBuddyExtendInfo) {
        GameEvent gameEvent = new GameEvent(GameEventType.GAME_DELETE_FRIEND);
        gameEvent.gameBuddyInfo = gameBuddyExtendInfo;
        BusUtils.postEvent(gameEvent);
    }

    public static void postDeleteFriendApply(Object extendInfo) {
        GameEvent gameEvent = new GameEvent(GameEventType.GAME_DELETE_FRIEND_APPLY);
        gameEvent.extendInfo = extendInfo;
        BusUtils.postEvent(gameEvent);
    }

    /**
     * Enum constants are singletons, so identity comparison is exact.
     */
    public boolean isMatchEvent(GameEventType gameEventType){
        return this.gameEventType == gameEventType;
    }

    /**
     * Posts this instance as it is, for events whose fields were set directly after construction.
     */
    public void post() {
        BusUtils.postEvent(this);
    }
}
