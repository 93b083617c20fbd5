/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

public class ShaderUtils {
    /** No GL program is built here: gives 0, the GL value for "no program". */
    public static int createProgram(String vertexSource, String fragmentSource) {
        return 0;
    }

    public static void checkGlError(String op) {
    }
}
