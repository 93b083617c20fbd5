/*
 * Holds one static on/off flag that starts off and changes only through enable and disable.
 */
package app.state;

public class SwitchState {
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void disable() {
        enabled = false;
    }

    public static void enable() {
        enabled = true;
    }
}
