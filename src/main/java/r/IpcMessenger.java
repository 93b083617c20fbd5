package r;

import android.os.Message;

/** One side of a Messenger channel between processes: receives what the other side sends. */
public interface IpcMessenger {

    void onMessage(Message msg);
}
