/*
 * Room game states with int codes from 0 to 3. valueOf(int) maps a code back to its state and
 * returns Init for any unlisted code, so 9 gives Init, the same as 0.
 */
package com.game.model.room;

public enum GameStatus {
    Init(0),
    Ready(1),
    Ongoing(2),
    End(3);

    private final int code;

    GameStatus(int value) {
        this.code = value;
    }

    public int value() {
        return code;
    }

    public static GameStatus valueOf(int value) {
        GameStatus[] types = GameStatus.values();
        for (GameStatus type : types) {
            if (value == type.code) {
                return type;
            }
        }

        return GameStatus.Init;
    }
}
