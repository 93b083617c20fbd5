/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

public final class ChatRoutes {

    private final StandInServer server;

    ChatRoutes(StandInServer server) {
        this.server = server;
    }
}
