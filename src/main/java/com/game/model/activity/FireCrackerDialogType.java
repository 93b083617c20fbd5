/*
 * Five constants naming dialog variants. The enum carries no data or behavior.
 */
package com.game.model.activity;

public enum FireCrackerDialogType {
    SET_OFF_FIRE,
    UNLOCK,
    UNLOCK_SUCCESS,
    SET_OFF_FIRE_NOT_ENOUGH,
    UNLOCK_FIRE_NOT_ENOUGH
}
