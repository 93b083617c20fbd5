/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

public final class GameRoomRoutes {

    private final StandInServer server;

    GameRoomRoutes(StandInServer server) {
        this.server = server;
    }
}
