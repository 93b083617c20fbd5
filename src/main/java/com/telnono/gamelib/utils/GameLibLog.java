package com.telnono.gamelib.utils;

/**
 * Debug log of the game library's view helpers; the lines go out as LogUtils writes them.
 */
public class GameLibLog {

    public static void logDebug(String msg) {
        LogUtils.d(msg);
    }
}
