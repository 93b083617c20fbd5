/*
 * Room kinds keyed by an int value. The reverse lookup falls back to NotSupport for unknown
 * values, so 7 gives NotSupport. isShowLookerTag is true for every type except AudioChatPrivate,
 * and also for null.
 */
package com.game.model.room;

public enum GameRoomType {
    NotSupport(0),
    Game(1),
    GamePrivate(2),
    AudioChatPrivate(3),//audio chat 私密房
    ;

    public int value;

    GameRoomType(int value) {
        this.value = value;
    }

    public static boolean isShowLookerTag(GameRoomType gameRoomType) {
        return AudioChatPrivate != gameRoomType;
    }

    public static GameRoomType valueOf(int value) {
        GameRoomType[] types = GameRoomType.values();
        for (GameRoomType type : types) {
            if (value == type.value) {
                return type;
            }
        }
        return GameRoomType.NotSupport;
    }
}
