package app.model;

import android.view.View;

/**
 * The two ends of a gift given in a Ludo game as the board fills them: sender and receiver ids
 * and their seat avatar views (UserListCallback.onGiftInfo passes them on as a SendGiftInfo).
 */
public class AvatarsInfo {

    public String packageSender;
    public String packageReceiver;
    public View packageSenderAvatar;
    public View packageReceiveAvatar;
}
