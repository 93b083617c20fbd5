/*
 * Maps numeric killer-game live message codes to constants. An unmatched code returns
 * KILL_GAME_UNKNOWN, whose value is overwritten with that code.
 */
package com.game.msg;

public enum KillGameLiveMsgType {
    KILL_GAME_START(6),
    KILL_GAME_DAY(5),
    KILL_GAME_USER_OUTED(1),
    KILL_GAME_START_SPEAK(3),
    KILL_GAME_GAME_END(4),
    KILL_GAME_VOTE_RESULT(2),
    KILL_GAME_FRIEND_REQUEST(7),
    KILL_GAME_UNKNOWN(0);

    public int value;
    private KillGameLiveMsgType(int value) {
        this.value = value;
    }

    public static KillGameLiveMsgType valueOf(int value) {
        for (KillGameLiveMsgType type : KillGameLiveMsgType.values()) {
            if (value == type.value) {
                return type;
            }
        }

        // The constant is shared by all callers, so it reports the last unmatched code.
        KILL_GAME_UNKNOWN.value = value;
        return KILL_GAME_UNKNOWN;
    }
}
