/*
 * Debug and error logging for the permission flow under the fixed tag PermissionLog, which error
 * also uses as its message.
 */
package base.sys.permission.utils;

import base.common.logger.LogFacade;

public class PermissionLog extends LogFacade {
    public static void debug(String log) {
        debug("PermissionLog", log);
    }

    public static void error(Throwable throwable) {
        error("PermissionLog","PermissionLog",throwable);
    }
}
