/*
 * Persists chat messages through a greenDAO MessagePO DAO that is cached lazily behind a
 * double-checked singleton. Single and batch inserts and single-message updates are posted to one
 * daemon HandlerThread, so they run off the caller's thread in the order they were posted.
 * Queries, deletes and the read-status updates run directly on the calling thread. Every database
 * call sits in a try/catch that logs through StoreLog and falls back to null, 0 or an empty list,
 * so callers get missing data rather than exceptions. clear() drops the cached DAO so that the
 * next access fetches it again from StoreService's current session.
 */
package com.lanvalix.model.store;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.po.MessagePODao;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.stat.StatReporter;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageStore {
    /**
     * Page size for queryMessagePO history pages.
     */
    private static final int PAGE = 30;
    private static volatile MessageStore Instance;
    /**
     * Background thread whose looper backs handler; posted inserts and updates run on it one at a
     * time, in post order.
     */
    private HandlerThread handlerThread = new HandlerThread("MsgStorageHandler");
    /**
     * Volatile so that a DAO published by one thread in getMessagePODao, or nulled by clear, is
     * seen by the other threads.
     */
    private volatile MessagePODao messagePODao;
    private Handler handler;

    private MessageStore() {
        // The thread is a daemon so it does not keep the process's JVM alive. It is started before
        // getLooper because HandlerThread.getLooper returns null for a thread that is not alive,
        // which would leave the Handler with no looper to bind to.
        handlerThread.setDaemon(true);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Prefixes the exception text with the caller's label, for example "getLastSeq exception"
     * followed by e.getMessage().
     */
    private void exceptionLog(Exception e, String content) {
        StoreLog.e(content + e.getMessage(), e);
    }

    /**
     * Double-checked locking; the volatile Instance field makes sure other threads see a fully
     * constructed store.
     */
    public static MessageStore getInstance() {
        if (null == Instance) {
            synchronized (MessageStore.class) {
                if (null == Instance) {
                    Instance = new MessageStore();
                }
            }
        }

        return Instance;
    }

    /**
     * Reads the volatile field into a local once and takes the lock only while it is null. On any
     * exception it reports to StatReporter with the current uid, logs, and returns null. The
     * calling methods then throw inside their own try blocks and fall back to their defaults.
     */
    private MessagePODao getMessagePODao() {
        try {
            MessagePODao dao = messagePODao;
            if (CheckUtils.isNull(dao)) {
                synchronized (this) {
                    dao = messagePODao;
                    if (CheckUtils.isNull(dao)) {
                        synchronized (this) {
                            dao = StoreService.INSTANCE.getDaoSession().getMessagePODao();
                            messagePODao = dao;
                        }
                    }
                }
            }
            return dao;
        } catch (Exception e) {
            //数据库启动可能就抛异常了
            StatReporter.dbException(AppInfoUtils.getAppContext(), "startDao" + e.getMessage(), MeService.getMeUid());
            exceptionLog(e, "getMessagePODao");
        }
        return null;
    }

    /**
     * Nothing is closed here; the next getMessagePODao call simply fetches the DAO from
     * StoreService again.
     */
    public void clear() {
        Log.i("STORE", "MessagePODao queue clear");
        messagePODao = null;
    }

    /**
     * 过滤重复消息
     */
    public List<MsgEntity> filterRecurMsg(List<MsgEntity> msgList) {
        // Moves each entry whose seq is already stored for the first entry's convId out of
        // msgList, which is changed in place, and into the returned list. Example: seqs 5, 6, 7
        // with 6 stored gives result [6] and leaves msgList as [5, 7]. All entries are assumed to
        // share msgList.get(0).convId. An empty list makes get(0) throw, which is caught, so the
        // result is empty.
        List<MsgEntity> result = new ArrayList<MsgEntity>();
        if (null == msgList) return result;

        // Null entries and zero seqs are left out of the IN clause.
        List<Integer> seqList = new ArrayList<Integer>();
        for (MsgEntity msgEntity : msgList) {
            if (null != msgEntity && msgEntity.seq != 0) {
                seqList.add(msgEntity.seq);
            }
        }

        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(
                    qb.and(MessagePODao.Properties.ConvId
                            .eq(msgList.get(0).convId), MessagePODao.Properties.Seq
                            .in(seqList)));
            List<MessagePO> list = qb.list();

            // Indices are collected first so that the scan over msgList is not shifted by
            // removals.
            List<Integer> removeIndexs = new ArrayList<Integer>();
            if (null != list && !list.isEmpty()) {
                for (int i = 0; i < msgList.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        if (msgList.get(i).seq == list.get(j).getSeq().intValue()) {
                            removeIndexs.add(i);
                            result.add(msgList.get(i));
                            break;
                        }
                    }
                }
            }

            // Removing from the highest index down keeps the remaining indices valid. intValue()
            // selects remove(int index) rather than remove(Object).
            for (int i = removeIndexs.size() - 1; i >= 0; i--) {
                msgList.remove(removeIndexs.get(i).intValue());
            }

        } catch (Exception e) {
            exceptionLog(e, "filterRecurMsg exception");
        }

        return result;
    }

    /**
     * The query has no order clause, so the returned row is whatever comes last in the database's
     * result for convId. Returns null when there are no rows or the query fails.
     */
    public MessagePO getConvLastMessagePO(long convId) {
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(MessagePODao.Properties.ConvId.eq(convId));
            List<MessagePO> list = qb.list();
            if (null != list && !list.isEmpty()) {
                return list.get(list.size() - 1);
            }
        } catch (Exception e) {
            exceptionLog(e, "getConvLastMessagePO");
        }
        return null;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Scans messages of every conversation without ordering and returns getMsgId of the last row.
     * Returns 0 for an empty table or a failed query.
     */
    public long getLastMsgId() {
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            List<MessagePO> list = qb.list();
            if (null != list && list.size() != 0) {
                return list.get(list.size() - 1).getMsgId();
            }
            return 0;
        } catch (Exception e) {
            exceptionLog(e, "getMaxMsgId exception");
        }
        return 0;
    }

    /**
     * Gets the highest seq in the conversation through a descending sort with limit 1. Returns 0
     * when there are no messages or on error, so 0 also means "no messages".
     */
    public int getLastSeq(long convId) {
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(MessagePODao.Properties.ConvId.eq(convId));
            qb.orderDesc(MessagePODao.Properties.Seq);
            qb.limit(1);
            List<MessagePO> list = qb.list();
            if (null != list && list.size() != 0) {
                return list.get(0).getSeq();
            }
            return 0;
        } catch (Exception e) {
            exceptionLog(e, "getLastSeq exception");
        }
        return 0;
    }

    /**
     * greenDAO unique() returns null when nothing matches and throws when more than one row
     * matches. That exception is caught here and null is returned.
     */
    public MessagePO getMessagePO(String msgId) {
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(MessagePODao.Properties.MsgId.eq(msgId));
            MessagePO messagePO = qb.unique();
            if (!CheckUtils.isNull(messagePO)) {
                return messagePO;
            }
        } catch (Exception e) {
            exceptionLog(e, "getMessagePO exception");
        }
        return null;
    }

    /**
     * Matches on conversation, cookie and direction value together. Zero or several matches both
     * end in null, following the unique() rules.
     */
    public MessagePO getMessagePOForCookie(long convId, int cookie, ChatDirection chatDirection) {
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(MessagePODao.Properties.ConvId.eq(convId), MessagePODao.Properties.Cookie.eq(cookie), MessagePODao.Properties.Direction.eq(chatDirection.value()));
            MessagePO messagePO = qb.unique();
            if (!CheckUtils.isNull(messagePO)) {
                return messagePO;
            }
        } catch (Exception e) {
            exceptionLog(e, "getMessagePOForSeq exception");
        }
        return null;
    }

    /**
     * Same lookup as the cookie variant, but matched on seq instead of cookie.
     */
    public MessagePO getMessagePOForSeq(long convId, int seq, ChatDirection chatDirection) {
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(MessagePODao.Properties.ConvId.eq(convId), MessagePODao.Properties.Seq.eq(seq), MessagePODao.Properties.Direction.eq(chatDirection.value()));
            MessagePO messagePO = qb.unique();
            if (!CheckUtils.isNull(messagePO)) {
                return messagePO;
            }
        } catch (Exception e) {
            exceptionLog(e, "getMessagePOForSeq exception");
        }
        return null;
    }

    /**
     * A null chat is ignored. The insert runs later on the handler thread, so a query made right
     * after this returns may not see the row yet.
     */
    public void insertChatMessagePO(final MessagePO chat) {
        if (null == chat) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getMessagePODao().insertInTx(chat);
                } catch (Exception e) {
                    exceptionLog(e, "insertChatMessagePO exception");
                }
            }
        });
    }

    /**
     * A time of 0 or more keeps only timestamps strictly before time; a negative time applies no
     * time filter. It takes the 30 highest MsgIds and reverses them to ascending order. Example:
     * ids 1..50 with time -1 returns ids 21..50 in ascending order.
     */
    public List<MessagePO> queryMessagePO(long convId, long time) {
        List<MessagePO> list = new ArrayList<MessagePO>();
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            if (time >= 0L) {
                qb.where(MessagePODao.Properties.ConvId.eq(convId), MessagePODao.Properties.Timestamp.lt(time));
            } else {
                qb.where(MessagePODao.Properties.ConvId.eq(convId));
            }
            qb.orderDesc(MessagePODao.Properties.MsgId);
            qb.limit(PAGE);
            List<MessagePO> dbList = qb.list();
            if (!CheckUtils.isEmptyCollection(dbList)) {
                Collections.reverse(dbList);
                list.addAll(dbList);
            }
        } catch (Exception e) {
            exceptionLog(e, "queryMessagePO exception");
        }
        return list;
    }

    /**
     * Same newest-first fetch as queryMessagePO without the time filter, with the caller choosing
     * the row count; the result is reversed to ascending MsgId.
     */
    public List<MessagePO> queryNewMessagePO(long convId, int size) {
        List<MessagePO> list = new ArrayList<MessagePO>();
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(MessagePODao.Properties.ConvId.eq(convId));
            qb.orderDesc(MessagePODao.Properties.MsgId);
            qb.limit(size);
            List<MessagePO> dbList = qb.list();
            if (!CheckUtils.isEmptyCollection(dbList)) {
                Collections.reverse(dbList);
                list.addAll(dbList);
            }
        } catch (Exception e) {
            exceptionLog(e, "queryMessagePO exception");
        }
        return list;
    }

    /**
     * Loads every row of the conversation, then deletes them in one transaction, synchronously on
     * the caller's thread.
     */
    public void removeAllChatMessagePO(long convId) {
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(MessagePODao.Properties.ConvId.eq(convId));
            List<MessagePO> list = qb.list();
            if (!CheckUtils.isEmptyCollection(list)) {
                getMessagePODao().deleteInTx(list);
            }
        } catch (Exception e) {
            exceptionLog(e, "removeAllMessagePO exception");
        }
    }

    /**
     * Deletes by the DAO primary key, not by msgId or seq.
     */
    public void removeChatMessagePO(long id) {
        try {
            getMessagePODao().deleteByKey(id);
        } catch (Exception e) {
            exceptionLog(e, "removeMessagePO exception");
        }
    }

    /**
     * Posted like the inserts, so it runs after any write posted earlier. updateInTx matches on
     * the entity's key.
     */
    public void updateChatMessagePO(final MessagePO chat) {
        if (null == chat) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getMessagePODao().updateInTx(chat);
                } catch (Exception e) {
                    exceptionLog(e, "updateChatMessagePO exception");
                }
            }
        });
    }

    /**
     * Received messages still in RECV_UNREADED with seq up to msgEntity.seq are marked read,
     * except voice messages, which move to RECV_VOICE_UNREADED. Example: with msgEntity.seq 10, an
     * unread text at seq 8 becomes RECV_READED, a voice at 9 becomes RECV_VOICE_UNREADED, and seq
     * 11 is untouched.
     */
    public void updateRecvMsgToRecvRead(long convId, MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) return;
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(
                    qb.and(MessagePODao.Properties.ConvId.eq(convId),
                            MessagePODao.Properties.Direction.eq(ChatDirection.RECV.value()),
                            MessagePODao.Properties.Status.eq(ChatStatus.RECV_UNREADED.value()),
                            MessagePODao.Properties.Seq.le(msgEntity.seq)
                    )
            );
            List<MessagePO> list = qb.list();
            for (MessagePO messagePO : list) {
                if (messagePO.getMsgType() == ChatType.VOICE.value()) {
                    messagePO.setStatus(ChatStatus.RECV_VOICE_UNREADED.value());
                } else {
                    messagePO.setStatus(ChatStatus.RECV_READED.value());
                }
            }
            if (!CheckUtils.isEmptyCollection(list)) {
                getMessagePODao().updateInTx(list);
            }
        } catch (Exception e) {
            exceptionLog(e, "updateRecvMsgToRecvRead exception");
        }
    }

    /**
     * A seq of 0 or less does nothing. Sent messages in SEND_SUCC with seq up to the given seq
     * become RECV_UNREADED; messages already in another status, such as SEND_READED, are left as
     * they are.
     */
    public void updateSendMsgToRecvUnreaded(long convId, int seq) {
        if (seq <= 0) return;
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(
                    qb.and(MessagePODao.Properties.ConvId.eq(convId),
                            MessagePODao.Properties.Direction.eq(ChatDirection.SEND.value()),
                            MessagePODao.Properties.Status.in(ChatStatus.SEND_SUCC.value()),
                            MessagePODao.Properties.Seq.le(seq)
                    )
            );
            List<MessagePO> list = qb.list();
            for (MessagePO messagePO : list) {
                messagePO.setStatus(ChatStatus.RECV_UNREADED.value());
            }
            if (!CheckUtils.isEmptyCollection(list)) {
                getMessagePODao().updateInTx(list);
            }
        } catch (Exception e) {
            exceptionLog(e, "updateMessageToRecvUnreaded exception");
        }
    }

    /**
     * Sent messages in SEND_SUCC or RECV_UNREADED with seq up to the given seq become SEND_READED.
     * This also covers messages that updateSendMsgToRecvUnreaded has not moved yet.
     */
    public void updateSendMsgToSendReaded(long convId, int seq) {
        if (seq <= 0) return;
        try {
            QueryBuilder<MessagePO> qb = getMessagePODao().queryBuilder();
            qb.where(
                    qb.and(MessagePODao.Properties.ConvId.eq(convId),
                            MessagePODao.Properties.Direction.eq(ChatDirection.SEND.value()),
                            MessagePODao.Properties.Status.in(ChatStatus.SEND_SUCC.value(), ChatStatus.RECV_UNREADED.value()),
                            MessagePODao.Properties.Seq.le(seq)
                    )
            );
            List<MessagePO> list = qb.list();
            for (MessagePO messagePO : list) {
                messagePO.setStatus(ChatStatus.SEND_READED.value());
            }
            if (!CheckUtils.isEmptyCollection(list)) {
                getMessagePODao().updateInTx(list);
            }
        } catch (Exception e) {
            exceptionLog(e, "updateMessageToSendReaded exception");
        }
    }

    /**
     * A null or empty list is ignored. The whole list is inserted in one transaction on the
     * handler thread, after anything posted before it.
     */
    public void insertChatMessagePO(final List<MessagePO> messagePOs) {
        if (null == messagePOs || messagePOs.isEmpty()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getMessagePODao().insertInTx(messagePOs);
                } catch (Exception e) {
                    exceptionLog(e, "insertChatMessagePOs exception");
                }
            }
        });
    }
}
