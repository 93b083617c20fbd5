/*
 * Tags where a share started, each with a fixed numeric code; NONE has code 0.
 */
package base.sys.share.model;

public enum ShareSource {
    GAME_ROOM(30),//游戏房间
    GAME_APP_SHARE(31),//游戏APP分享
    GAME_WEB_SHARE(32),//游戏网页分享
    VOICE_CHAT_ROOM(34),//语音房间分享
    INVITE_ACTIVITY(35),//邀请好友分享
    PT_ROOM(36),//语聊房
    NONE(0),
    ;

    public final int value;

    ShareSource(int value) {
        this.value = value;
    }
}
