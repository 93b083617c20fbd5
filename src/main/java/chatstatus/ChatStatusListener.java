package chatstatus;

import android.app.Activity;

import chatitem.ChatItemCallback;

/**
 * The listeners a game-room chat list hands to its rows: the row callbacks of ChatItemCallback.
 */
public class ChatStatusListener extends ChatItemCallback {

    public ChatStatusListener(Activity activity) {
        super(activity);
    }
}
