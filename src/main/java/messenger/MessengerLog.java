package messenger;

import r.MessengerLogger;

/**
 * Log of the Messenger channel as U3dGameActivity writes it; the lines go to {@link MessengerLogger}.
 */
public class MessengerLog {

    private MessengerLog() {
    }

    public static void info(String message) {
        MessengerLogger.d(message);
    }
}
