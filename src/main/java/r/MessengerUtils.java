package r;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

/** Sending over a Messenger channel. Message type 1 hands the receiver the channel to reply on. */
public class MessengerUtils {

    public static final int TYPE_INIT = 1;

    private MessengerUtils() {
    }

    /**
     * Sends a message of this type with the bundle as its data. With log, the send is logged.
     * False when there is no channel yet or the other process is gone.
     */
    public static boolean send(Messenger target, int type, Bundle bundle, boolean log) {
        if (target == null) {
            if (log) {
                MessengerLogger.d("send " + type + " failed: no messenger");
            }
            return false;
        }
        Message msg = Message.obtain(null, type);
        if (bundle != null) {
            msg.setData(bundle);
        }
        try {
            target.send(msg);
            if (log) {
                MessengerLogger.d("send " + type);
            }
            return true;
        } catch (Exception e) {
            MessengerLogger.d("send " + type + " failed: " + e);
            return false;
        }
    }

    /** Same as initMessenger; the name U3dGameActivity calls. */
    public static boolean register(Messenger service, Messenger client) {
        return initMessenger(service, client);
    }

    /** Tells the service which messenger to reply to (message type 1 with replyTo). */
    public static boolean initMessenger(Messenger service, Messenger client) {
        if (service == null) {
            return false;
        }
        Message msg = Message.obtain(null, TYPE_INIT);
        msg.replyTo = client;
        try {
            service.send(msg);
            return true;
        } catch (Exception e) {
            MessengerLogger.d("initMessenger failed: " + e);
            return false;
        }
    }
}
