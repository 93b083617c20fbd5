package appstate;

/**
 * Whether the game room's activity is started (between onStart/onResume and onStop), as the game
 * process's service hears it from the activity.
 */
public class ActivityStateTracker {

    private static volatile boolean active;

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static boolean isActive() {
        return active;
    }
}
