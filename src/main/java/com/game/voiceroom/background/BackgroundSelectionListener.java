/*
 * Called with a key and room info when a background is chosen.
 */
package com.game.voiceroom.background;

import proto.party.PartyRoomInfo2;

public interface BackgroundSelectionListener {
    void onBackgroundSelected(String key, PartyRoomInfo2 info2);
}
