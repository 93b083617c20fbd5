/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

public class DefaultShader {
    private static boolean ready;
    private static boolean drawing;

    public static void initProgram() {
        ready = true;
    }

    public static void beginDraw() {
        drawing = ready;
    }

    public static void endDraw() {
        drawing = false;
    }

    public static boolean isDrawing() {
        return drawing;
    }
}
