package com.telnono.gamelib.ogl;

/**
 * The base of a candy board element (GameElement): a Sprite with nothing added.
 */
public class FloatMath extends Sprite {
}
