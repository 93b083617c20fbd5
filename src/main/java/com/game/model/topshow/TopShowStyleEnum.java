package com.game.model.topshow;

/**
 * Display style of a top show item (TopShowInfo.styleCode). Items of the turnOff style show no
 * level badge.
 */
public enum TopShowStyleEnum {
    turnOff(1);

    public final int code;

    TopShowStyleEnum(int code) {
        this.code = code;
    }
}
