/*
 * Lists main-screen link actions, each with a numeric code. The static helpers build Intents to
 * MDMainActivity that carry the code under "action" and mark "isNotify". Optional extras are added
 * only when their values are non-blank or non-zero. post sends the constant on the event bus, and
 * valueOf(int) maps a code back to its constant, falling back to UNKNOWN.
 */
package com.lanvalix.md.main.utils;

import android.content.Context;
import android.content.Intent;

import base.common.utils.CheckUtils;

import com.game.ui.MDMainActivity;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.bus.BusUtils;

public enum MainLinkType {

    MSG_CONV_CHAT(31),
    PUSH_LINK(50),

    HOME_USER_ENCOUNTER(51),

    GAME_ROOM(100),
    GAME_FRIENDS_APPLY(101),
    GAME_FRIENDS_AGREE(102),
    GAME_TYPE(103),
    GAME_MAIN(104),
    GAME_WEB(105),
    GAME_SELECT(106),
    VOICE_ROOM(107),
    GAME_MAIN_PROFILE_API(108),

    GAME_PROP_GUIDE_ROOM(109),

    INVITE_HOME(110),
    SSO(111),

    MAIN_SLIDE_LEFT(112),

    PT_ROOM(113),

    UNKNOWN(0);

    /**
     * The number written into the "action" extra and matched by valueOf(int).
     */
    private final int code;

    MainLinkType(int code) {
        this.code = code;
    }

    /**
     * The empty strings fail the blank checks and the null jid is skipped, so this intent carries
     * only the action and isNotify extras.
     */
    public static Intent getNotifyIntent(Context context, MainLinkType arg) {
        return getNotifyIntent(context, arg, "", "", false, "");
    }

    /**
     * Unlike the other builders, this one also sets FROM_NOTICE and always sets gameRoomFrom.
     * Example: roomid 0 adds no extendsInfo extra.
     */
    public static Intent getNotifyIntentRoom(Context context, MainLinkType arg, long roomid, String gameTypeName, int gameRoomFrom) {
        EventLog.eventD("MainLinkViewUtils getNotifyIntent:" + arg + ",roomid:" + roomid);
        Intent _intent = new Intent(context, MDMainActivity.class);
        _intent.putExtra("FROM_NOTICE", true);
        // With CLEAR_TOP, if MDMainActivity is already in the task, the activities above it are
        // finished instead of a new copy being stacked.
        _intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (!CheckUtils.isZeroLong(roomid)) {
            _intent.putExtra("extendsInfo", roomid);
        }
        if (CheckUtils.isNotBlank(gameTypeName)){
            _intent.putExtra("source", gameTypeName);
        }
        // The receiver gets the int code, not the enum name.
        _intent.putExtra("action", arg.value());
        _intent.putExtra("isNotify", true);
        _intent.putExtra("gameRoomFrom", gameRoomFrom);

        return _intent;
    }

    public static void post(MainLinkType arg) {
        BusUtils.postEvent(arg);
    }

    public static Intent getNotifyIntent(Context context, MainLinkType arg, String notifyPostid, String gameTypeName, boolean isStatClick, String statExtend) {
        // Passes a null jid, which isNotBlank rejects, so no "content" extra is added.
        return getNotifyIntent(context, arg, notifyPostid, gameTypeName, null, isStatClick, statExtend);
    }

    public static Intent getNotifyIntent(Context context, MainLinkType arg,
                                         String notifyPostid, String gameTypeName,
                                         String jid, boolean isStatClick, String statExtend) {
        EventLog.eventD("MainLinkViewUtils getNotifyIntent:" + arg + ",info:" + notifyPostid);
        Intent _intent = new Intent(context, MDMainActivity.class);
        _intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // 带帖子ID的
        if (!CheckUtils.isBlank(notifyPostid)) {
            _intent.putExtra("info", notifyPostid);
        }

        if (CheckUtils.isNotBlank(gameTypeName)) {
            _intent.putExtra("source", gameTypeName);
        }

        if (CheckUtils.isNotBlank(jid)) {
            _intent.putExtra("content", jid);
        }

        // statExtend is written only when isStatClick is true; otherwise both stat extras are
        // absent.
        if (isStatClick) {
            _intent.putExtra("isStatClick", true);
            _intent.putExtra("statExtend", statExtend);
        }
        _intent.putExtra("action", arg.value());
        _intent.putExtra("isNotify", true);
        return _intent;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the built-in valueOf(String) by parameter type and scans the constants in order.
     * Example: 107 returns VOICE_ROOM, while 0 or any unlisted code such as 42 returns UNKNOWN.
     */
    public static MainLinkType valueOf(int code) {
        for (MainLinkType _link : MainLinkType.values()) {
            if (code == _link.code) {
                return _link;
            }
        }
        return UNKNOWN;
    }
}
