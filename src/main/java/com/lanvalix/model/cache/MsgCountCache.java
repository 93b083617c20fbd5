/*
 * Keeps per-chat counts of sent and received messages, with an LRU cache of 40 entries in front of
 * MsgCountStore. Updates are queued on a shared background pool by dispatchCount. Each queued task
 * reads the current record through getMsgCount, which checks the cache, then the store, and
 * otherwise starts a new record. The task bumps the counters, writes the record to the store and
 * then to the cache. The optional listener is told once the write is done.
 */
package com.lanvalix.model.cache;

import android.util.LruCache;

import base.common.logger.TopLog;

import com.lanvalix.model.po.MsgCountData;
import com.lanvalix.model.store.BaseStoreUtils;
import com.lanvalix.model.store.MsgCountStore;

import static base.common.utils.CheckUtils.isNull;

public class MsgCountCache {

    private static MsgCountStore msgCountStore = MsgCountStore.INSTANCE;
    private static LruCache<Long, MsgCountData> msgCountCache = new LruCache(40);

    /**
     * A null counter counts as zero, so a new chat sent one message goes from null to 1. The
     * create time is reset on every update.
     */
    private static void addCount(long chatUid, boolean isSend, boolean isReceive, MsgCountListener msgCountListener) {
        MsgCountData msgCount = getMsgCount(chatUid);
        if (!isNull(msgCount)) {
            if (isSend) {
                Long sentLong = msgCount.getMsgSend();
                long count = !isNull(sentLong) ? sentLong : 0;
                msgCount.setMsgSend(count + 1);
            }

            if (isReceive) {
                Long receivedLong = msgCount.getMsgRecv();
                long count = !isNull(receivedLong) ? receivedLong : 0;
                msgCount.setMsgRecv(count + 1);
            }

            msgCount.setCreateTime(System.currentTimeMillis());
            TopLog.d("MsgCount-addCount:" + chatUid + ",send:" + msgCount.getMsgSend() + ",recv:" + msgCount.getMsgRecv());
            msgCountStore.insertMsgCountData(msgCount);
            msgCountCache.put(chatUid, msgCount);

            if (!isNull(msgCountListener)) {
                // The listener runs on the pool thread, and only if no exception was thrown before
                // this point.
                msgCountListener.onAddFinish();
            }
        }
    }

    /**
     * Clears the memory cache before the store, so a read in between falls through to the store.
     */
    public static void clear() {
        msgCountCache.evictAll();
        msgCountStore.clear();
    }

    protected static void dispatchCount(final long chatUid, final boolean isSend,
                                        final boolean isReceive, final MsgCountListener msgCountListener) {
        // Work runs off the caller's thread; a Throwable is logged inside the task so one failed
        // update does not escape into the pool.
        BaseStoreUtils.msgCountStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    addCount(chatUid, isSend, isReceive, msgCountListener);
                } catch (Throwable e) {
                    TopLog.e(e);
                }
            }
        });
    }

    /**
     * MsgCountData
     */
    protected static MsgCountData getMsgCount(long chatUid) {
        MsgCountData data = msgCountCache.get(chatUid);
        if (isNull(data)) {
            data = msgCountStore.getMsgCountData(chatUid);
            if (!isNull(data)) {
                msgCountCache.put(chatUid, data);
            }
        }

        // Never returns null. A chat with no stored record gets a new object that is not cached
        // until addCount puts it.
        return isNull(data) ? new MsgCountData(chatUid) : data;
    }
}
