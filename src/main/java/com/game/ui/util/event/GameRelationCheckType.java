package com.game.ui.util.event;

/**
 * Why a relation check was asked for: once the user is confirmed a buddy, CLONE inserts the
 * "became friends (clone account)" system messages and REWARD the activity reward messages.
 */
public enum GameRelationCheckType {
    CLONE,
    REWARD
}
