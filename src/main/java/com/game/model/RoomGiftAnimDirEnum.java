package com.game.model;

/**
 * Path of a gift animation in a room: from a seat or from outside the seats, to a seat or outside.
 */
public enum RoomGiftAnimDirEnum {
    SEAT_TO_SEAT,
    SEAT_TO_OUT,
    OUT_TO_SEAT,
    OUT_TO_OUT
}
