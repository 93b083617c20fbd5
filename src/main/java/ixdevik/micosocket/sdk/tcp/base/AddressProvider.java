/*
 * Stores and reads, per domain, the IP address recorded as successful, backed by preferences.
 */
package ixdevik.micosocket.sdk.tcp.base;

import base.common.logger.AppLog;
import base.common.utils.EmptyUtils;

import com.lanvalix.model.pref.data.IxdeVikPref;

public class AddressProvider {

    /**
     * Returns null for an empty domain or if the read throws, which is only logged.
     */
    public static String getSuccessIp(String domain) {
        try {
            if (EmptyUtils.isEmpty(domain)) {
                return null;
            }
            return IxdeVikPref.getNioIp(domain);
        } catch (Throwable e) {
            AppLog.log(e.toString());
        }
        return null;
    }

    /**
     * Skips the write when either value is empty, so this method never saves an empty domain or
     * IP.
     */
    public static void saveSuccess(String domain, String ip) {
        try {
            if (EmptyUtils.isEmpty(domain) || EmptyUtils.isEmpty(ip)) {
                return;
            }
            IxdeVikPref.saveNioIp(domain, ip);
        } catch (Throwable e) {
            AppLog.log(e.toString());
        }
    }
}
