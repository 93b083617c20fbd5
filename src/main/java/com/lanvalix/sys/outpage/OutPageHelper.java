package com.lanvalix.sys.outpage;

import com.lanvalix.md.main.utils.MainLinkType;

/**
 * Entry for share links resolved from a share md5 (ShareMd5InfoHandler).
 */
public class OutPageHelper {

    /** The "platform" parameter of the resolved share link; null when absent. */
    public static String platform;

    public static void openRoomOnline(long uid, long shareTime) {
        OutPageState.sharePlatform = platform;
        OutPageLinkHelper.startRoomRequest(uid, shareTime);
    }

    public static void openRoomFromLink(long roomId, long uid, long shareTime, int gameRoomFrom, MainLinkType linkType) {
        OutPageState.sharePlatform = platform;
        OutPageLinkHelper.handleRoomWithoutConnection(roomId, uid, shareTime, gameRoomFrom, linkType);
    }
}
