/*
 * Maps a share's source to the numeric type that ShareMidFBActivity sends to DecorationApi.
 * GAME_ROOM, VOICE_CHAT_ROOM, GAME_APP_SHARE or GAME_WEB_SHARE, and PT_ROOM give 0, 4, 1 and 6.
 * Any other source, null included, gives UNKNOWN (-1), and getShareType never returns the two
 * drawing types.
 */
package base.sys.share.lib;

import base.sys.share.model.ShareSource;

/**
 * 分享类型
 */

public enum GameShareType {
    /**
     * 未知
     */
    UNKNOWN(-1),
    /**
     * 房间分享
     */
    GAME_ROOM_SHARE(0),
    /**
     * 游戏app 分享
     */
    APP_SHARE(1),
    /**
     * 你画我猜分享
     */
    DRAW_GUESS_SHARE(2),

    DRAW_ME_SHARE(3),

    /**
     * 语音群
     */
    VOICE_CHAT_ROOM_SHARE(4),

    /**
     * 房间分享
     */
    PT_ROOM_TYPE(6),

    ;

    public int value;

    GameShareType(int value) {
        this.value = value;
    }

    public static GameShareType getShareType(ShareSource shareSource) {
        if (shareSource == ShareSource.GAME_ROOM) {
            return GAME_ROOM_SHARE;
        } else if (shareSource == ShareSource.VOICE_CHAT_ROOM){
            return VOICE_CHAT_ROOM_SHARE;
        } else if (shareSource == ShareSource.GAME_APP_SHARE
            || shareSource == ShareSource.GAME_WEB_SHARE) {
            return APP_SHARE;
        } else if (shareSource == ShareSource.PT_ROOM) {
            return PT_ROOM_TYPE;
        }
        return UNKNOWN;
    }
}
