package com.game.model;

/**
 * Kind of an entry in the home page list.
 */
public enum HomePageTypeEnum {
    GAME,
    ACTIVITY
}
