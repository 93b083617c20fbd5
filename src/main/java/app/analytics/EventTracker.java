/*
 * Routes each analytics event to LogDispatcher first and falls back to AppsFlyerTracker only when
 * the dispatcher reports it did not log it.
 */
package app.analytics;

import base.common.app.AppInfoUtils;
import base.common.logger.LogDispatcher;
import base.common.utils.CheckUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计工具
 * AppsFlyerLib
 */

public class EventTracker extends AppsFlyerTracker {


    public static void trackEvent(final String action) {

        boolean isLogged = LogDispatcher.logEvent(action);

        if (!isLogged) {
            //Use appsflyer lib
            AppsFlyerTracker.logEvent2(AppInfoUtils.getAppContext(), action);
        }
    }

    public static void trackEventWithValues(final String action,
                                            final Map<String, Object> values) {

        // The cast requires callers to pass a HashMap. Any other Map type throws
        // ClassCastException here, before the event is logged.
        boolean isLogged = LogDispatcher.logEventWithParams(action, null, (HashMap<String, Object>) values);
        if (!isLogged) {
            //Use appsflyer lib
            AppsFlyerTracker.logEventWithValues(AppInfoUtils.getAppContext(), action, values);
        }
    }

    public static void trackEventWithLabel(final String action, final String label) {

        boolean isLogged = LogDispatcher.logEventWithMessage(action, label);
        if (!isLogged) {
            //Use appsflyer lib
            String event = action;
            // The fallback joins the action and label with a hyphen, so "share" with label "wa"
            // sends "share-wa". A blank label sends the action alone.
            if (!CheckUtils.isBlank(label)) {
                event = event + "-" + label;
            }
            AppsFlyerTracker.logEvent2(AppInfoUtils.getAppContext(), event);
        }
    }
}
