package base.common.logger;

import android.util.Log;

import base.common.utils.CheckUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class LogDispatcher {

    /**
     * Held weakly, so the sink disappears once nothing else references it. Whoever registers it
     * must keep a strong reference.
     */
    private static WeakReference<LogPrinter> sink;

    public static void clearSink() {
        sink = null;
    }

    /**
     * Returns false and prints nothing when no sink was set or it has been garbage-collected.
     */
    public static boolean dispatchInfo(String infoTag) {
        LogPrinter logSink = getSink();
        if (CheckUtils.isNotNull(logSink)) {
            Log.i("dLogProcess", "info print");
            logSink.printInfo(infoTag);
            return true;
        }
        return false;
    }

    /**
     * Null both before any setSink and after the referent has been collected.
     */
    public static LogPrinter getSink() {
        if (CheckUtils.isNotNull(sink)) {
            return sink.get();
        }
        return null;
    }

    /**
     * A null argument is ignored and the current sink stays. Use clearSink to detach it.
     */
    public static void setSink(LogPrinter logSink) {
        if (CheckUtils.isNotNull(logSink))
            sink = new WeakReference<>(logSink);
    }


    public static boolean logEvent(String eventId) {
        return logEventWithParams(eventId, null, null);
    }

    public static boolean logEventWithMessage(String eventId, String message) {
        return logEventWithParams(eventId, message, null);
    }

    /**
     * Log a custom event if sink is set.
     *
     * @param eventId    Event id
     * @param message    Label of event
     * @param parameters Event parameters
     * @return True if the event was passed to the sink, false if no sink is set.
     */
    public static boolean logEventWithParams(String eventId, String message, HashMap<String, Object> parameters) {
        LogPrinter logSink = getSink();
        if (CheckUtils.isNotNull(logSink)) {
            logSink.logEvent(eventId, message, parameters);
            return true;
        }

        return false;
    }

}
