/*
 * Plain holder pairing a sender and a receiver, each with a uid string, integer x/y coordinates
 * and an avatar View; toString prints every field, including both views.
 */
package game.card;

import android.view.View;

/**
 * 赠送礼物座位键值对
 */
public class SendGift {
    public String sendUserUid;
    public int sendX, sendY;
    public String receiveUserUid;
    public int receiveX, receiveY;

    public View avatarSend, avatarReceive;

    @Override
    public String toString() {
        return "SendGift{" +
                "sendUserUid='" + sendUserUid + '\'' +
                ", sendX=" + sendX +
                ", sendY=" + sendY +
                ", receiveUserUid='" + receiveUserUid + '\'' +
                ", receiveX=" + receiveX +
                ", receiveY=" + receiveY +
                ", avatarSend=" + avatarSend +
                ", avatarReceive=" + avatarReceive +
                '}';
    }
}
