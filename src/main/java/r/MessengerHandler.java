package r;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands every message arriving on the main thread to its IpcMessenger. */
public class MessengerHandler extends Handler {

    private final IpcMessenger messenger;

    public MessengerHandler(IpcMessenger messenger) {
        super(Looper.getMainLooper());
        this.messenger = messenger;
    }

    @Override
    public void handleMessage(Message msg) {
        if (messenger != null) {
            messenger.onMessage(msg);
        }
    }
}
