package device;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The Wi-Fi MAC address as "aa:bb:cc:dd:ee:ff". Android hides the real one from apps since 6.0,
 * so this reads the wlan0 interface and falls back to the placeholder the system gives,
 * "02:00:00:00:00:00".
 */
public class MacAddressProvider {

    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    private MacAddressProvider() {
    }

    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return DEFAULT_MAC;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Throwable ignored) {
        }
        return DEFAULT_MAC;
    }
}
