package callback;

import app.model.AvatarsInfo;
import app.model.SendGiftInfo;

/**
 * Gets the sender and receiver of a gift in a game, with their avatar views on the board.
 */
public interface UserListCallback {
    void onResult(SendGiftInfo info);

    /** The Ludo board's form of the same answer. */
    default void onGiftInfo(AvatarsInfo avatars) {
        SendGiftInfo info = new SendGiftInfo();
        info.sendUserUid = avatars.packageSender;
        info.receiveUserUid = avatars.packageReceiver;
        info.avatarSend = avatars.packageSenderAvatar;
        info.avatarReceive = avatars.packageReceiveAvatar;
        onResult(info);
    }
}
