/*
 * Sends chat events as broadcasts limited to this app and turns received ones back into handler
 * messages. Every send helper ends in broadcastEvent. It packs the event type name, an info string
 * and a message id into a CHAT_EVENT_BID intent addressed to the app's own package. On the
 * receiving side, registerReceiver attaches a ChattingEventReceiver built around a
 * ChattingEventHandler. dispatchIntent parses such an intent and posts a ChattingEvent to that
 * handler. Pair each registerReceiver with unregisterReceiver on the same context.
 */
package chat.event;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;

public class ChattingEventBroadcaster {

    public static void sendEventWithInfo(ChattingEventType eventType, String info) {
        // Message id is an empty string for plain events.
        ChattingEventBroadcaster.broadcastEvent(eventType, info, "");
    }

    public static void sendUpdatePartWithId(long id, long msgId) {
        // The message id is sent as its decimal text; msgId 42 travels as "42".
        ChattingEventBroadcaster.sendUpdatePart(id, "" + msgId);
    }

    public static void sendUpdatePart(long id, String msgId) {
        // The id goes into the info extra and the message id into CHAT_MSGID; id 7 with msgId "42"
        // sends info "7".
        ChattingEventBroadcaster.broadcastEvent(ChattingEventType.UPDATE_PART, "" + id, msgId);
    }

    public static void broadcastEvent(ChattingEventType eventType, String info, String msgId) {
        Intent intent = new Intent();
        intent.setAction("CHAT_EVENT_BID");
        intent.putExtra("CHAT_EVENT_TYPE", eventType.name());
        intent.putExtra("CHAT_EVENT_INFO", info);
        intent.putExtra("CHAT_MSGID", msgId);
        AppInfoUtils appInfoUtils = AppInfoUtils.INSTANCE;
        Context appContext = AppInfoUtils.getAppContext();
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
    }

    public static void dispatchIntent(Intent intent, ChattingEventHandler handler) {
        if ("CHAT_EVENT_BID".equals(intent.getAction())) {
            String eventTypeString = intent.getStringExtra("CHAT_EVENT_TYPE");
            // A blank type or CONV_INIT is dropped without posting anything.
            if (!CheckUtils.isBlank(eventTypeString) && !"CONV_INIT".equals(eventTypeString)) {
                // valueOf throws IllegalArgumentException for a name that is not in
                // ChattingEventType; the catch logs that, and any posting failure, instead of
                // letting it escape the receiver.
                try {
                    ChattingEventType eventType = ChattingEventType.valueOf(eventTypeString);
                    String info = intent.getStringExtra("CHAT_EVENT_INFO");
                    String msgId = intent.getStringExtra("CHAT_MSGID");
                    // what is always 0; the event travels in obj, where ChattingEventHandler casts
                    // it back.
                    handler.obtainMessage(0, new ChattingEvent(eventType, info, msgId)).sendToTarget();
                } catch (Throwable t) {
                    TopLog.logThrowable(t);
                }
            }
        }
    }

    public static void sendEventType(ChattingEventType chatEventType) {
        // Info is a single space here rather than an empty string.
        ChattingEventBroadcaster.sendEventWithInfo(chatEventType, " ");
    }

    public static ChattingEventReceiver registerReceiver(Context context, ChattingEventHandler eventHandler) {
        IntentFilter filter = new IntentFilter();
        ChattingEventReceiver receiver = new ChattingEventReceiver(eventHandler);
        filter.addAction("CHAT_EVENT_BID");
        // From API 33, a receiver registered at runtime must say whether it is exported;
        // RECEIVER_NOT_EXPORTED stops other apps from delivering to it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    public static void unregisterReceiver(Context context, ChattingEventReceiver receiver) {
        // A null receiver is skipped; the platform still throws IllegalArgumentException for a
        // receiver that is not registered on this context.
        if (!CheckUtils.isNull(receiver)) {
            context.unregisterReceiver(receiver);
        }
    }
}
