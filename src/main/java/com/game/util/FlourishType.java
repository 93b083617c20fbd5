package com.game.util;

/**
 * Kinds of the banner ("flourish") shown over the game room for kicks and shields.
 * FlourishSpanHelper picks the text and its highlighted parts from it.
 */
public enum FlourishType {
    SPEND_COIN_TO_KICK,
    BEING_KICK_OUT,
    NO_SHILED_GUARD_BEING_KICK_OUT,
    USE_SHIELD,
    SHIELD_REMAINDER_HP,
    SHIELD_NO_HP,
    START_REBOUND,
    GUARD_TIPS
}
