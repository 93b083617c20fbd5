package com.game.model.room;

/**
 * Where a seat sits on screen (pixels), used to aim gift and prop animations at it.
 */
public class GameSeatPositionInfo {

    public float x;
    public float y;
    public int width;
    public int height;

    @Override
    public String toString() {
        return "GameSeatPositionInfo{" +
                "x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
