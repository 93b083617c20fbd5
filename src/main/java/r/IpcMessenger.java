package r;

import android.os.Message;

/** One side of a Messenger channel between processes: receives what the other side sends. */
public interface IpcMessenger {

    /** Called by MessengerHandler for each message; by default hands it to onRecvMessage. */
    default void onMessage(Message msg) {
        onRecvMessage(msg);
    }

    /** The receiving side's handler under the name U3dGameActivity implements. */
    default void onRecvMessage(Message msg) {
    }
}
