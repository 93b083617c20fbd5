/*
 * Sends authentication debug and error messages to LogFacade under the fixed "AuthLog" tag.
 */
package base.auth.utils;

import base.common.logger.LogFacade;

public class AuthLogger extends LogFacade {
    public static void logAuthDebug(String msg) {
        debug("AuthLog", msg);
    }

    public static void logAuthError(String msg, Throwable throwable) {
        error("AuthLog", msg, throwable);
    }
}
