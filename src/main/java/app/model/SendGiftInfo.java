package app.model;

import android.view.View;

/**
 * The two ends of a gift given inside a game: sender and receiver ids and their avatar views on the board, for the gift animation.
 */
public class SendGiftInfo {

    public String sendUserUid;
    public String receiveUserUid;
    public View avatarSend;
    public View avatarReceive;

    @Override
    public String toString() {
        return "SendGiftInfo{" +
                "sendUserUid='" + sendUserUid + '\'' +
                ", receiveUserUid='" + receiveUserUid + '\'' +
                ", avatarSend=" + avatarSend +
                ", avatarReceive=" + avatarReceive +
                '}';
    }
}
