/*
 * Enum of a room user's status, each tied to an int code, with a lookup from a code back to a
 * status.
 */
package com.game.model.room;

public enum GameUserStatus {
    None(0),//初始状态
    Ready(1),//准备状态
    /**
     * Shares code 0 with None, so valueOf(0) returns None, which is declared first, and valueOf
     * never returns OnLook.
     */
    OnLook(0);

    private final int code;
    GameUserStatus(int code){
        this.code = code;
    }

    public int value(){
        return this.code;
    }

    public static GameUserStatus valueOf(int code){
        GameUserStatus[] statuses = values();
        int length = statuses.length;

        for(int index = 0; index < length; ++index) {
            GameUserStatus status = statuses[index];
            if (code == status.value()) {
                return status;
            }
        }

        // Unknown codes also fall back to None.
        return None;
    }
}
