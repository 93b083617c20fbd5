/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

public class DealCardShader {
    private static boolean ready;
    private static boolean active;

    public static void init() {
        ready = true;
    }

    public static void begin() {
        active = ready;
    }

    public static void end() {
        active = false;
    }

    public static boolean isActive() {
        return active;
    }
}
