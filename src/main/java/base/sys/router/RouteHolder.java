/*
 * Holds one static RouteHandler; canRoute is false when none is set, and route calls execute
 * without checking canExecute first.
 */
package base.sys.router;

import static base.common.utils.CheckUtils.isNull;

public class RouteHolder {

    private static RouteHandler handler;

    public static void setHandler(RouteHandler routeHandler) {
        handler = routeHandler;
    }

    public static boolean canRoute() {
        return !isNull(handler) && handler.canExecute();
    }

    public static void route() {
        if (!isNull(handler)) {
            handler.execute();
        }
    }

}
