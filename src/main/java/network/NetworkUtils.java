package network;

import debug.DebugSwitch;

/**
 * Network state of the device, as GameMessengerService asks for it before sending room requests:
 * connected means the device has a connected network (read by {@link DebugSwitch}).
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return DebugSwitch.isConnected();
    }
}
