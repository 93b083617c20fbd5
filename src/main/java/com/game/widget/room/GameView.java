package com.game.widget.room;

/**
 * A game's own view in the game room (the kill game's layout), told of room-level changes.
 */
public interface GameView {

    /** The room's block list changed; the payload is the JSON that the Cocos games get too. */
    void updateGameBlockUser(String userId);
}
