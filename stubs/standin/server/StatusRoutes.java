/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

/** The routes of medals, levels, rank titles, tasks, leaderboards, VIP, charisma and wealth, answered from what is held here. */
public final class StatusRoutes {

    private final StandInServer server;

    StatusRoutes(StandInServer server) {
        this.server = server;
    }
}
