/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

public final class AccountRoutes {

    private final StandInServer server;

    AccountRoutes(StandInServer server) {
        this.server = server;
    }
}
