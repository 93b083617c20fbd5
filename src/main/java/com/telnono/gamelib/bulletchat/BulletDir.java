package com.telnono.gamelib.bulletchat;

/** The way bullet chat items run across the screen. */
public enum BulletDir {
    RIGHT_LEFT,
    LEFT_RIGHT
}
