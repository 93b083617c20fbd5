/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

/** The projection matrix the renderer fills with Matrix.orthoM. */
public class OglMatrices {
    public static final float[] projection = new float[16];
}
