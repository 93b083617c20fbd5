package r;

import android.util.Log;

/**
 * Log of the Messenger channel between the app and the game process, tag "Messenger". Written to
 * logcat directly: the game room forwards the app log over this channel (LogDispatcher sink), so
 * logging a send through the app log would send again.
 */
public class MessengerLogger {

    private MessengerLogger() {
    }

    public static void d(String message) {
        Log.d("Messenger", message);
    }

    public static void debug(String message) {
        d(message);
    }
}
