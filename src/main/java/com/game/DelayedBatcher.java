/*
 * Collects non-null items and, once no add has arrived for the delay, passes the whole list to the
 * subclass's flush on the handler, then clears the list and any pending messages. Each add cancels
 * the pending message 0 and posts it again, so a steady stream of adds keeps pushing the flush
 * later.
 */
package com.game;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 延迟批处理 X毫秒收集多个操作 执行
 */
public abstract class DelayedBatcher<T> {
    private List<T> items = new ArrayList<>();
    private long delayMillis;

    /**
     * @param delayMillis 延迟时间，单位毫秒，不大于0时默认800
     */
    public DelayedBatcher(long delayMillis) {
        // A delay of zero or less falls back to 800 ms; for example, new subclass(0) waits 800 ms
        // after the last add.
        if (delayMillis <= 0) {
            this.delayMillis = 800;
        } else {
            this.delayMillis = delayMillis;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // flush gets the live items list, which reset clears right after, so a subclass that
            // keeps the list must copy it inside flush.
            flush(items);
            reset();
        }
    };

    protected abstract void flush(List<T> items);

    public void add(T item) {
        if (item != null) {
            scheduleFlush();
            items.add(item);
        }
    }


    protected void reset() {
        items.clear();
        handler.removeCallbacksAndMessages(null);
    }

    protected void scheduleFlush() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delayMillis);
    }
}
