package r;

import base.common.logger.LogFacade;

/** Log of the Messenger channel between the app and the game process, tag "Messenger". */
public class MessengerLogger {

    private MessengerLogger() {
    }

    public static void d(String message) {
        LogFacade.d("Messenger", message);
    }
}
