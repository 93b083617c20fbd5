/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

public final class ShopRoutes {

    private final StandInServer server;

    ShopRoutes(StandInServer server) {
        this.server = server;
    }
}
