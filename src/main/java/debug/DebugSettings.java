package debug;

/**
 * Switches for debugging output. enabled turns on the printing of stack traces that the widgets
 * otherwise swallow; it is off unless a debug build turns it on.
 */
public final class DebugSettings {

    public static boolean enabled = false;

    private DebugSettings() {
    }
}
