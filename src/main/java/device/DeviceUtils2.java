/*
 * Static device helpers that read the SIM operator code from the telephony service and cut it to
 * three characters, and that make a random UUID string.
 */
package device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DeviceUtils2 {

    /**
     * get the first three characters of the sim operator code
     */
    public static String getSimOperatorCode(Context context) {
        String simOperator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        // A null code or one shorter than three characters gives an empty string, never a partial
        // prefix; for example "310260" becomes "310".
        if (simOperator != null && simOperator.length() >= 3) {
            simOperator = simOperator.substring(0, 3);
        } else {
            simOperator = "";
        }

        return simOperator;
    }

    /**
     * generate uuid
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
