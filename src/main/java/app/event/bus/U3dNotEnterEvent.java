/*
 * Carries only a game id; post is the only way to build one and sends it through BusUtils at once.
 */
package app.event.bus;

import com.lanvalix.data.bus.BusUtils;

public class U3dNotEnterEvent {
    public int gameId;

    private U3dNotEnterEvent(int gameId) {
        this.gameId = gameId;
    }

    public static void post(int gameId) {
        BusUtils.postEvent(new U3dNotEnterEvent(gameId));
    }

    @Override
    public String toString() {
        return "U3dNotEnterEvent{" +
                "gameId=" + gameId +
                '}';
    }
}
