package callback;

import app.model.SendGiftInfo;

/**
 * Gets the sender and receiver of a gift in a game, with their avatar views on the board.
 */
public interface UserListCallback {
    void onResult(SendGiftInfo info);
}
