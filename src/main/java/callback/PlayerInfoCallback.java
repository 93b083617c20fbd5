package callback;

import game.card.SendGift;

/**
 * Gets the sender and receiver of a gift at the Baloot table, with their avatar views.
 */
public interface PlayerInfoCallback {
    void onPlayerInfo(SendGift sendGift);
}
