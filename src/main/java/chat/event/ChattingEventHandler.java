/*
 * Passes each posted ChattingEvent to a ChattingListener that it holds only weakly, so queued
 * messages don't keep the listener alive. Once the listener is collected, messages are dropped.
 */
package chat.event;

import android.os.Handler;
import android.os.Message;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.md.chat.event.ChattingEvent;

import java.lang.ref.WeakReference;

public class ChattingEventHandler extends Handler {
    public WeakReference<ChattingListener> listenerRef;

    public ChattingEventHandler(ChattingListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        try {
            ChattingListener listener = this.listenerRef.get();
            if (CheckUtils.isNotNull(listener)) {
                TestLogger.debug("xq_dnsadnsaldsamdd", "1111");
                // msg.obj must be a ChattingEvent; any other type raises ClassCastException, which
                // the catch logs.
                listener.onChattingEvent2((ChattingEvent) msg.obj);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        super.handleMessage(msg);
    }
}
