/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

public final class SocialRoutes {

    private final StandInServer server;

    SocialRoutes(StandInServer server) {
        this.server = server;
    }
}
