/*
 * Receiver contract with two callbacks: one takes an info tag, the other takes a named event with
 * a label and a parameter map.
 */
package base.common.logger;

import java.util.HashMap;

public interface LogPrinter {
    void printInfo(String tag);

    void logEvent(String eventId, String label, HashMap<String, Object> parameters);
}
