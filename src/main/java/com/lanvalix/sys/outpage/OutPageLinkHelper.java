package com.lanvalix.sys.outpage;

import android.app.Activity;

import app.game.GameRequests;
import app.links.LinkHandler;
import base.common.utils.CheckUtils;

import com.lanvalix.md.main.utils.MainLinkType;

/**
 * Steps of opening a main link (deep link, push link, share link) on the main page.
 */
public class OutPageLinkHelper {

    /** The main page was opened with a known link action. */
    public static boolean hasMainLink;

    /** The link leads into a room (game room id or supported game type). */
    public static boolean isWithLinkInAppRoom;

    /**
     * Marks a room link as being resolved. The room request itself has been sent by the caller;
     * the inviter uid and share time are kept for the room that opens.
     */
    public static void startRoomRequest(long linkUid, long shareTime) {
        OutPageLogger.debug("startRoomRequest linkUid:" + linkUid + ",shareTime:" + shareTime);
        OutPageState.roomLinkPending = true;
        OutPageState.linkUid = linkUid;
        OutPageState.linkShareTime = shareTime;
        OutPageInfo.extendInfo = true;
    }

    /**
     * Keeps the room link until the socket connects (OutPageState.onSocketConnected).
     */
    public static void handleRoomWithoutConnection(long roomId, long uid, long shareTime, int gameRoomFrom, MainLinkType linkType) {
        OutPageLogger.debug("handleRoomWithoutConnection roomId:" + roomId + ",uid:" + uid + ",shareTime:" + shareTime
                + ",gameRoomFrom:" + gameRoomFrom + ",linkType:" + linkType);
        OutPageState.pendingRoomId = roomId;
        OutPageState.pendingUid = uid;
        OutPageState.pendingShareTime = shareTime;
        OutPageState.pendingGameRoomFrom = gameRoomFrom;
        OutPageState.pendingLinkType = linkType;
        OutPageState.hasPendingRoom = true;
        OutPageState.roomLinkPending = true;
    }

    /**
     * Resolves a share md5 to the room link on the server (ShareMd5InfoHandler opens it). A blank
     * md5 does nothing.
     */
    public static void handleShareLink(String sharesMd5, int gameRoomFrom) {
        OutPageLogger.debug("handleShareLink sharesMd5:" + sharesMd5 + ",gameRoomFrom:" + gameRoomFrom);
        if (CheckUtils.isNotBlank(sharesMd5)) {
            GameRequests.requestGameInfo(sharesMd5, gameRoomFrom);
        }
    }

    /**
     * Opens the out-page link kept by OutPageHandler, once; nothing when none waits.
     */
    public static void startRequestUrl(Activity activity) {
        String link = OutPageData.link;
        boolean pending = OutPageData.linkPending;
        OutPageLogger.debug("startRequestUrl link:" + link + ",pending:" + pending);
        OutPageData.link = null;
        OutPageData.linkPending = false;
        OutPageState.outPageLinkPending = false;
        if (pending && CheckUtils.isNotBlank(link) && activity != null) {
            LinkHandler.openLink(activity, link);
        }
    }
}
