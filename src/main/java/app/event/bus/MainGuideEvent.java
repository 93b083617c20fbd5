package app.event.bus;

import com.lanvalix.data.bus.BusUtils;

/**
 * The constructor is private, so instances come only from post, which builds one from an entry id,
 * event name and game flag and sends it at once.
 */
public class MainGuideEvent {
    public String eventName;
    public boolean isGame;
    public int enterId;

    private MainGuideEvent(int enterId, String eventName, boolean isGame) {
        this.eventName = eventName;
        this.isGame = isGame;
        this.enterId = enterId;
    }

    public static void post(int enterId, String eventName, boolean isGame) {
        BusUtils.postEvent(new MainGuideEvent(enterId, eventName, isGame));
    }

    /**
     * Lists fields in declaration order, not constructor order.
     */
    @Override
    public String toString() {
        return "MainGuideEvent{" +
                "eventName='" + eventName + '\'' +
                ", isGame=" + isGame +
                ", enterId=" + enterId +
                '}';
    }
}
