/*
 * Logs Baloot debug and error messages through LogFacade, always under the literal tag "BaloLog".
 */
package app.baloo;

import base.common.logger.LogFacade;

public class BalooLog extends LogFacade {

    public static void debug(String msg) {
        debug("BaloLog", msg);
    }

    public static void error(String msg,Throwable t) {
        error("BaloLog",msg,t);
    }
}
