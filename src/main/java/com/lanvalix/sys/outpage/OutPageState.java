package com.lanvalix.sys.outpage;

import android.app.Activity;

import app.game.GameRoomRequests;
import base.common.utils.CheckUtils;

import com.lanvalix.md.main.utils.MainLinkType;

/**
 * State of the out-page link flow. A room link that arrives while the socket is down is kept here
 * and requested once the socket connects (onSocketConnected).
 */
public class OutPageState {

    /** A room link is being resolved; cleared when the room query fails. */
    public static boolean roomLinkPending;

    /** An out-page link waits to be opened by the main page. */
    public static boolean outPageLinkPending;

    /** The "platform" parameter of the last share link. */
    public static String sharePlatform;

    /** The "phone" parameter of a link shared by note (SMS). */
    public static String phone;

    static long pendingRoomId;
    static long pendingUid;
    static long pendingShareTime;
    static int pendingGameRoomFrom;
    static MainLinkType pendingLinkType;
    static boolean hasPendingRoom;

    static long linkUid;
    static long linkShareTime;

    public static void requestRoomInfo(long uid, long shareTime) {
        OutPageLinkHelper.startRoomRequest(uid, shareTime);
    }

    public static void openRoomWithShare(long roomId, long uid, long shareTime, int gameRoomFrom, MainLinkType linkType) {
        OutPageLinkHelper.handleRoomWithoutConnection(roomId, uid, shareTime, gameRoomFrom, linkType);
    }

    /**
     * Sends the room request kept while the socket was down, with the page's tag so that the
     * page receives the answer. Does nothing when no room link is kept.
     */
    public static void onSocketConnected(Activity activity, Object tag) {
        if (!hasPendingRoom) {
            return;
        }
        hasPendingRoom = false;
        OutPageLogger.debug("onSocketConnected pending room:" + pendingRoomId + ",uid:" + pendingUid
                + ",shareTime:" + pendingShareTime + ",linkType:" + pendingLinkType);
        if (!CheckUtils.isZeroLong(pendingRoomId)) {
            GameRoomRequests.requestRoomById(tag, pendingRoomId, pendingUid, pendingGameRoomFrom);
        }
        OutPageLinkHelper.startRoomRequest(pendingUid, pendingShareTime);
    }
}
