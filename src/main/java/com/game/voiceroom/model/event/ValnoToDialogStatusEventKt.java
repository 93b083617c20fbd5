/*
 * Holds two public int constants, 1 and 2, in a final class with no other members, so callers can
 * share these two type codes.
 */
package com.game.voiceroom.model.event;

public final class ValnoToDialogStatusEventKt {
    public static final int TYPE_GET_DIALOG = 1;
    public static final int TYPE_RESULT_DIALOG = 2;
}
