/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

public final class VoiceRoomRoutes {

    private final StandInServer server;

    VoiceRoomRoutes(StandInServer server) {
        this.server = server;
    }
}
