/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

/** The routes of the TopShow dress-up and its shops and the weapon shop, answered from what is held here. */
public final class TopShowRoutes {

    private final StandInServer server;

    TopShowRoutes(StandInServer server) {
        this.server = server;
    }
}
