/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

/** The routes of the black-street items and the events (Ramadan coins, star-light lottery, invite-friend rewards), answered from what is held here. */
public final class EventRoutes {

    private final StandInServer server;

    EventRoutes(StandInServer server) {
        this.server = server;
    }
}
