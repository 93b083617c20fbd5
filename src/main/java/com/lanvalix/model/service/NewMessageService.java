package com.lanvalix.model.service;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.po.ConversationPO;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.store.ConversationStore;
import com.lanvalix.model.store.MessageStore;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ChatTypeConvertUtils;
import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Chat messages and conversations: an in-memory layer over MessageStore and ConversationStore.
 * Messages are cached by their msgId (as a string); each conversation keeps the ordered list of the
 * message ids loaded so far (its chat index list). Callers tell the UI about changes themselves.
 */
public class NewMessageService {

    /** Messages loaded per page of a chat. */
    private static final int PAGE = 30;
    /** Messages put into a local conversation report. */
    private static final int REPORT_SIZE = 20;

    private static volatile NewMessageService instance;

    private final Map<String, MsgEntity> msgCache = new ConcurrentHashMap<String, MsgEntity>();
    private final Map<Long, ConvVO> convCache = new ConcurrentHashMap<Long, ConvVO>();
    private final Map<Long, CopyOnWriteArrayList<String>> chatIndexes = new ConcurrentHashMap<Long, CopyOnWriteArrayList<String>>();
    private volatile boolean convsLoaded = false;
    /** Last row id handed out; 0 until read from the table. */
    private final AtomicLong lastMsgId = new AtomicLong(0);
    /** Conversation of the chat screen in front, 0 when none. */
    private volatile long currentConvId = 0;

    private NewMessageService() {
    }

    public static NewMessageService getInstance() {
        if (null == instance) {
            synchronized (NewMessageService.class) {
                if (null == instance) {
                    instance = new NewMessageService();
                }
            }
        }
        return instance;
    }

    /**
     * Forgets everything held in memory (on logout); the stored rows stay.
     */
    public void clear() {
        msgCache.clear();
        convCache.clear();
        chatIndexes.clear();
        convsLoaded = false;
        lastMsgId.set(0);
        currentConvId = 0;
    }

    // ------------------------------------------------------------------ chat screen

    public void onResumeChatActivity(long convId) {
        currentConvId = convId;
    }

    public void onPauseChatActivity() {
        currentConvId = 0;
    }

    public long getCurrentConvId() {
        return currentConvId;
    }

    /**
     * True when the chat screen of this conversation is in front.
     */
    public boolean isThisConv(long convId) {
        return 0 != currentConvId && currentConvId == convId;
    }

    // ------------------------------------------------------------------ conversations

    private synchronized void loadConversations() {
        if (convsLoaded) {
            return;
        }
        for (ConversationPO po : ConversationStore.INSTANCE.queryConversationPOs()) {
            try {
                if (!convCache.containsKey(po.getConvId())) {
                    convCache.put(po.getConvId(), new ConvVO(po));
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
        convsLoaded = true;
    }

    /**
     * Null when there is no such conversation.
     */
    public ConvVO getConversation(long convId) {
        loadConversations();
        return convCache.get(convId);
    }

    public boolean isHasLocalConv() {
        loadConversations();
        return !convCache.isEmpty();
    }

    public void createConversation(ConvVO convVO) {
        updateConvVO(convVO);
    }

    /**
     * Keeps the conversation in memory and writes it to the table.
     */
    public void updateConvVO(ConvVO convVO) {
        if (CheckUtils.isNull(convVO)) {
            return;
        }
        loadConversations();
        convCache.put(convVO.getConvId(), convVO);
        try {
            ConversationStore.INSTANCE.saveConversationPO(convVO.toConversationPO());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Removes the conversation; with removeMessages its stored messages go too.
     */
    public void removeConversation(long convId, boolean removeMessages) {
        loadConversations();
        convCache.remove(convId);
        ConversationStore.INSTANCE.removeConversationPO(convId);
        if (removeMessages) {
            List<String> index = chatIndexes.remove(convId);
            if (CheckUtils.isNotNull(index)) {
                for (String msgId : index) {
                    msgCache.remove(msgId);
                }
            }
            MessageStore.getInstance().removeAllChatMessagePO(convId);
        }
    }

    /**
     * Moves the conversation to the top of the list by making it the most recently updated.
     */
    public void setTopConversation(long convId) {
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNotNull(convVO)) {
            convVO.setLastUpdateTime(System.currentTimeMillis());
            updateConvVO(convVO);
        }
    }

    public void updateConvToZero(long convId) {
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNotNull(convVO) && convVO.safeGetUnreadCount() != 0) {
            convVO.setUnreadCount(0);
            updateConvVO(convVO);
        }
    }

    /**
     * Marks a read conversation as unread (one unread message); an unread one stays as it is.
     */
    public void updateConvMarkToUnread(long convId) {
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNotNull(convVO) && convVO.safeGetUnreadCount() == 0) {
            convVO.setUnreadCount(1);
            updateConvVO(convVO);
        }
    }

    /**
     * Total unread messages over all conversations. With onlyRemind, conversations whose reminder
     * is off are left out.
     */
    public int getConvHasUnread(boolean onlyRemind) {
        loadConversations();
        int count = 0;
        for (ConvVO convVO : convCache.values()) {
            if (onlyRemind && CheckUtils.isNotNull(convVO.getConvSettings()) && !convVO.getConvSettings().isRemind()) {
                continue;
            }
            count += convVO.safeGetUnreadCount();
        }
        return count;
    }

    /**
     * Fills list with the users' conversation ids, most recently updated first. The list is cleared
     * first. needFetchMinVerConvs is accepted for the callers; every conversation is local here.
     */
    public void initTopConvIndexList(List<Long> list, boolean needFetchMinVerConvs) {
        if (CheckUtils.isNull(list)) {
            return;
        }
        loadConversations();
        List<ConvVO> convs = new ArrayList<ConvVO>(convCache.values());
        Collections.sort(convs, new Comparator<ConvVO>() {
            @Override
            public int compare(ConvVO o1, ConvVO o2) {
                return Long.compare(o2.getLastUpdateTime(), o1.getLastUpdateTime());
            }
        });
        List<Long> ids = new ArrayList<Long>(convs.size());
        for (ConvVO convVO : convs) {
            // The member-apply conversation is no user's; ConvInfoConverter appends it itself.
            if (ConvType.VOICE_ROOM_MEMBER_APPLY != convVO.getConvType()) {
                ids.add(convVO.getConvId());
            }
        }
        list.clear();
        list.addAll(ids);
    }

    /**
     * Makes the conversation point at its real last message: the one with lastMessageId, or else the
     * last stored one (the conversation is then updated). Null when it has no message.
     */
    public MsgEntity fixConvLastMsg(long convId, String lastMessageId) {
        MsgEntity msgEntity = null;
        if (CheckUtils.isNotBlank(lastMessageId) && !"-1".equals(lastMessageId)) {
            msgEntity = getMsgEntity(lastMessageId);
        }
        if (CheckUtils.isNull(msgEntity)) {
            msgEntity = getConvLastMsg(convId, ConvType.SINGLE);
            ConvVO convVO = getConversation(convId);
            if (CheckUtils.isNotNull(msgEntity) && CheckUtils.isNotNull(convVO)) {
                convVO.setLastMessageId(msgEntity.getMsgIdStr());
                if (CheckUtils.isNotNull(msgEntity.status)) {
                    convVO.setLastUpdateStatus(msgEntity.status);
                }
                updateConvVO(convVO);
            }
        }
        return msgEntity;
    }

    /**
     * Sets the conversation's last message to msgEntity, creating the conversation when needed.
     * Received messages outside the open chat raise the unread count.
     */
    private void updateConvForMsg(ConvType convType, MsgEntity msgEntity, String summary, boolean countUnread) {
        long convId = msgEntity.convId;
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            convVO = new ConvVO(convId, CheckUtils.isNull(convType) ? ConvType.SINGLE : convType, "-1",
                    System.currentTimeMillis(), "", Integer.valueOf(0), ChatStatus.RECV_READED,
                    new ConvSettings(), "{}");
        }
        convVO.setLastMessageId(msgEntity.getMsgIdStr());
        convVO.setLastUpdateTime(msgEntity.timestamp > 0 ? msgEntity.timestamp : System.currentTimeMillis());
        if (null != summary) {
            convVO.setLastUpdateMessage(summary);
        }
        if (CheckUtils.isNotNull(msgEntity.status)) {
            convVO.setLastUpdateStatus(msgEntity.status);
        }
        if (countUnread && ChatDirection.SEND != msgEntity.direction && !isThisConv(convId)) {
            convVO.setUnreadCount(convVO.safeGetUnreadCount() + 1);
        }
        updateConvVO(convVO);
    }

    // ------------------------------------------------------------------ messages

    /**
     * Gives the message a row id when it has none, caches it, appends it to its conversation's
     * index and queues the insert.
     */
    private void saveNewMsg(MsgEntity msgEntity) {
        if (msgEntity.msgId <= 0) {
            msgEntity.msgId = nextMsgId();
        } else {
            long current;
            do {
                current = lastMsgId.get();
            } while (msgEntity.msgId > current && !lastMsgId.compareAndSet(current, msgEntity.msgId));
        }
        String msgId = msgEntity.getMsgIdStr();
        msgCache.put(msgId, msgEntity);
        CopyOnWriteArrayList<String> index = chatIndexes.get(msgEntity.convId);
        if (CheckUtils.isNotNull(index) && !index.contains(msgId)) {
            index.add(msgId);
        }
        MessagePO po = msgEntity.toMessagePO();
        if (CheckUtils.isNotNull(po)) {
            po.setMsgId(msgEntity.msgId);
            MessageStore.getInstance().insertChatMessagePO(po);
        }
    }

    private long nextMsgId() {
        if (lastMsgId.get() == 0) {
            synchronized (lastMsgId) {
                if (lastMsgId.get() == 0) {
                    lastMsgId.set(MessageStore.getInstance().getLastMsgId());
                }
            }
        }
        return lastMsgId.incrementAndGet();
    }

    public void sendChatMessage(ConvType convType, MsgEntity msgEntity, String summary) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        saveNewMsg(msgEntity);
        updateConvForMsg(convType, msgEntity, summary, false);
    }

    public void recveChatMessage(ConvType convType, MsgEntity msgEntity, String summary) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        saveNewMsg(msgEntity);
        updateConvForMsg(convType, msgEntity, summary, true);
    }

    /**
     * Stores a batch of received messages of one conversation; the summary is that of the newest.
     * isSilent stores them without raising the unread count.
     */
    public void recveChatMessages(ConvType convType, List<MsgEntity> msgList, String summary, boolean isSilent) {
        if (CheckUtils.isEmptyCollection(msgList)) {
            return;
        }
        MsgEntity last = null;
        int unread = 0;
        for (MsgEntity msgEntity : msgList) {
            if (CheckUtils.isNull(msgEntity)) {
                continue;
            }
            saveNewMsg(msgEntity);
            if (ChatDirection.SEND != msgEntity.direction) {
                unread++;
            }
            if (CheckUtils.isNull(last) || msgEntity.seq >= last.seq) {
                last = msgEntity;
            }
        }
        if (CheckUtils.isNull(last)) {
            return;
        }
        updateConvForMsg(convType, last, summary, false);
        if (!isSilent && unread > 0 && !isThisConv(last.convId)) {
            ConvVO convVO = getConversation(last.convId);
            if (CheckUtils.isNotNull(convVO)) {
                convVO.setUnreadCount(convVO.safeGetUnreadCount() + unread);
                updateConvVO(convVO);
            }
        }
    }

    /**
     * Stores a message and makes it the conversation's last one, counted as unread, without a summary.
     */
    public void insertChatMessage(MsgEntity msgEntity, ConvType convType) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        saveNewMsg(msgEntity);
        updateConvForMsg(convType, msgEntity, null, true);
    }

    /**
     * Writes a changed message back (cache and table).
     */
    public void updateChatMessage(MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        msgCache.put(msgEntity.getMsgIdStr(), msgEntity);
        MessagePO po = msgEntity.toMessagePO();
        if (CheckUtils.isNotNull(po)) {
            po.setMsgId(msgEntity.msgId);
            MessageStore.getInstance().updateChatMessagePO(po);
        }
    }

    /**
     * Like updateChatMessage; when it is the conversation's last message the conversation takes its
     * new status.
     */
    public void updateSendChatMessage(MsgEntity msgEntity) {
        updateChatMessage(msgEntity);
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        ConvVO convVO = getConversation(msgEntity.convId);
        if (CheckUtils.isNotNull(convVO) && msgEntity.getMsgIdStr().equals(convVO.getLastMessageId())
                && CheckUtils.isNotNull(msgEntity.status)) {
            convVO.setLastUpdateStatus(msgEntity.status);
            updateConvVO(convVO);
        }
    }

    /**
     * Removes one message. With updateConv the conversation then points at the message before it.
     */
    public void removeChatMessage(long convId, String msgId, boolean updateConv) {
        if (CheckUtils.isBlank(msgId)) {
            return;
        }
        msgCache.remove(msgId);
        CopyOnWriteArrayList<String> index = chatIndexes.get(convId);
        if (CheckUtils.isNotNull(index)) {
            index.remove(msgId);
        }
        try {
            MessageStore.getInstance().removeChatMessagePO(Long.parseLong(msgId));
        } catch (NumberFormatException e) {
            TopLog.logThrowable(e);
        }
        if (updateConv) {
            ConvVO convVO = getConversation(convId);
            if (CheckUtils.isNotNull(convVO) && msgId.equals(convVO.getLastMessageId())) {
                MsgEntity last = getConvLastMsg(convId, convVO.getConvType());
                convVO.setLastMessageId(CheckUtils.isNull(last) ? "-1" : last.getMsgIdStr());
                if (CheckUtils.isNull(last)) {
                    convVO.setLastUpdateMessage("");
                }
                updateConvVO(convVO);
            }
        }
    }

    /**
     * Null when the message is unknown.
     */
    public MsgEntity getMsgEntity(String msgId) {
        if (CheckUtils.isBlank(msgId)) {
            return null;
        }
        MsgEntity msgEntity = msgCache.get(msgId);
        if (CheckUtils.isNull(msgEntity)) {
            msgEntity = toMsgEntity(MessageStore.getInstance().getMessagePO(msgId));
            if (CheckUtils.isNotNull(msgEntity)) {
                msgCache.put(msgId, msgEntity);
            }
        }
        return msgEntity;
    }

    public MsgEntity getMsgEntity(String msgId, ConvType convType) {
        return getMsgEntity(msgId);
    }

    public MsgEntity getMsgEntity(long convId, String msgId) {
        MsgEntity msgEntity = getMsgEntity(msgId);
        if (CheckUtils.isNotNull(msgEntity) && msgEntity.convId != convId) {
            return null;
        }
        return msgEntity;
    }

    /**
     * The message of the conversation with the other side's seq, in the given direction.
     */
    public MsgEntity getMsgEntity(long convId, int seq, ChatDirection direction) {
        return cached(toMsgEntity(MessageStore.getInstance().getMessagePOForSeq(convId, seq, direction)));
    }

    public MsgEntity getMsgEntityForCookie(long convId, int cookie, ChatDirection direction) {
        return cached(toMsgEntity(MessageStore.getInstance().getMessagePOForCookie(convId, cookie, direction)));
    }

    /**
     * Prefers the instance loaded for the open chat, so changes show there.
     */
    public MsgEntity getCurrentConvMsgEntity(String msgId) {
        return getMsgEntity(msgId);
    }

    private MsgEntity cached(MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return null;
        }
        MsgEntity old = msgCache.get(msgEntity.getMsgIdStr());
        if (CheckUtils.isNotNull(old)) {
            return old;
        }
        msgCache.put(msgEntity.getMsgIdStr(), msgEntity);
        return msgEntity;
    }

    public MsgEntity getConvLastMsg(long convId, ConvType convType) {
        return cached(toMsgEntity(MessageStore.getInstance().getConvLastMessagePO(convId)));
    }

    public int getLastSeq(long convId, ConvType convType) {
        return MessageStore.getInstance().getLastSeq(convId);
    }

    /**
     * Removes from msgList the messages already stored and returns them.
     */
    public List<MsgEntity> filterRecurMsg(List<MsgEntity> msgList) {
        return MessageStore.getInstance().filterRecurMsg(msgList);
    }

    /**
     * Fills msgIdList with the ids of the newest page of the conversation, oldest first, and
     * makes that the conversation's index.
     */
    public void initChatIndexList(long convId, List<String> msgIdList) {
        List<MessagePO> pos = MessageStore.getInstance().queryNewMessagePO(convId, PAGE);
        CopyOnWriteArrayList<String> index = new CopyOnWriteArrayList<String>();
        for (MessagePO po : pos) {
            MsgEntity msgEntity = cached(toMsgEntity(po));
            if (CheckUtils.isNotNull(msgEntity)) {
                index.add(msgEntity.getMsgIdStr());
            }
        }
        chatIndexes.put(convId, index);
        if (CheckUtils.isNotNull(msgIdList)) {
            msgIdList.clear();
            msgIdList.addAll(index);
        }
    }

    /**
     * Loads the page before the oldest message in the index, puts it in front of the index and
     * fills msgIdList with the ids of that page only, oldest first.
     */
    public void historyChatIndexList(long convId, List<String> msgIdList) {
        CopyOnWriteArrayList<String> index = chatIndexes.get(convId);
        if (CheckUtils.isNull(index)) {
            index = new CopyOnWriteArrayList<String>();
            chatIndexes.put(convId, index);
        }
        long time = -1;
        if (!index.isEmpty()) {
            MsgEntity oldest = getMsgEntity(index.get(0));
            if (CheckUtils.isNotNull(oldest)) {
                time = oldest.timestamp;
            }
        }
        List<MessagePO> pos = MessageStore.getInstance().queryMessagePO(convId, time);
        List<String> page = new ArrayList<String>();
        for (MessagePO po : pos) {
            MsgEntity msgEntity = cached(toMsgEntity(po));
            if (CheckUtils.isNotNull(msgEntity) && !index.contains(msgEntity.getMsgIdStr())) {
                page.add(msgEntity.getMsgIdStr());
            }
        }
        index.addAll(0, page);
        if (CheckUtils.isNotNull(msgIdList)) {
            msgIdList.clear();
            msgIdList.addAll(page);
        }
    }

    // ------------------------------------------------------------------ read states

    /**
     * Received messages up to msgEntity's seq become read.
     */
    public void updateRecvMsgStatusToRecvRead(long convId, MsgEntity msgEntity) {
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }
        MessageStore.getInstance().updateRecvMsgToRecvRead(convId, msgEntity);
        for (MsgEntity cached : msgCache.values()) {
            if (cached.convId == convId && ChatDirection.RECV == cached.direction
                    && ChatStatus.RECV_UNREADED == cached.status && cached.seq <= msgEntity.seq) {
                cached.status = ChatType.VOICE == cached.msgType ? ChatStatus.RECV_VOICE_UNREADED : ChatStatus.RECV_READED;
            }
        }
    }

    /**
     * A received voice message not played yet becomes read. False when it was not in that state.
     */
    public boolean updateVoiceMsgToRead(long convId, String msgId) {
        MsgEntity msgEntity = getMsgEntity(convId, msgId);
        if (CheckUtils.isNull(msgEntity) || ChatStatus.RECV_VOICE_UNREADED != msgEntity.status) {
            return false;
        }
        msgEntity.status = ChatStatus.RECV_READED;
        updateChatMessage(msgEntity);
        return true;
    }

    /**
     * The other side has read my messages up to seq. Returns the ids of the loaded messages that
     * changed (stored ones change too but are not listed).
     */
    public List<Long> msgStatusToSendRead(long convId, long seq) {
        List<Long> changed = new ArrayList<Long>();
        if (seq <= 0) {
            return changed;
        }
        MessageStore.getInstance().updateSendMsgToSendReaded(convId, (int) seq);
        for (MsgEntity cached : msgCache.values()) {
            if (cached.convId == convId && ChatDirection.SEND == cached.direction && cached.seq <= seq
                    && (ChatStatus.SEND_SUCC == cached.status || ChatStatus.RECV_UNREADED == cached.status)) {
                cached.status = ChatStatus.SEND_READED;
                changed.add(cached.msgId);
            }
        }
        updateLastStatus(convId);
        return changed;
    }

    /**
     * My messages up to seq have reached the other side, unread. Returns the ids of the loaded
     * messages that changed.
     */
    public List<Long> msgStatusToRecvUnRead(long convId, long seq) {
        List<Long> changed = new ArrayList<Long>();
        if (seq <= 0) {
            return changed;
        }
        MessageStore.getInstance().updateSendMsgToRecvUnreaded(convId, (int) seq);
        for (MsgEntity cached : msgCache.values()) {
            if (cached.convId == convId && ChatDirection.SEND == cached.direction && cached.seq <= seq
                    && ChatStatus.SEND_SUCC == cached.status) {
                cached.status = ChatStatus.RECV_UNREADED;
                changed.add(cached.msgId);
            }
        }
        updateLastStatus(convId);
        return changed;
    }

    private void updateLastStatus(long convId) {
        ConvVO convVO = getConversation(convId);
        if (CheckUtils.isNull(convVO)) {
            return;
        }
        MsgEntity last = msgCache.get(String.valueOf(convVO.getLastMessageId()));
        if (CheckUtils.isNotNull(last) && CheckUtils.isNotNull(last.status) && last.status != convVO.getLastUpdateStatus()) {
            convVO.setLastUpdateStatus(last.status);
            updateConvVO(convVO);
        }
    }

    // ------------------------------------------------------------------ report

    /**
     * The conversation's latest messages as a JSON array (oldest first) of objects with fromId,
     * msgType, content and timestamp, for a report on that user. "[]" when there are none.
     */
    public String localConvMsgReport(long convId) {
        JSONArray array = new JSONArray();
        try {
            for (MessagePO po : MessageStore.getInstance().queryNewMessagePO(convId, REPORT_SIZE)) {
                JSONObject item = new JSONObject();
                item.put("fromId", po.getFromId());
                item.put("msgType", po.getMsgType());
                item.put("content", CheckUtils.isNull(po.getContent()) ? "" : po.getContent());
                item.put("timestamp", po.getTimestamp());
                array.put(item);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return array.toString();
    }

    // ------------------------------------------------------------------ conversion

    /**
     * Null for a null row or one that can't be read.
     */
    private MsgEntity toMsgEntity(MessagePO po) {
        if (CheckUtils.isNull(po)) {
            return null;
        }
        try {
            MsgEntity msgEntity = new MsgEntity();
            msgEntity.msgId = CheckUtils.isNull(po.getMsgId()) ? 0 : po.getMsgId();
            msgEntity.convId = po.getConvId();
            msgEntity.fromId = po.getFromId();
            msgEntity.content = po.getContent();
            msgEntity.status = ChatStatus.valueOf(po.getStatus());
            msgEntity.direction = ChatDirection.valueOf(po.getDirection());
            msgEntity.msgType = ChatType.valueOf(po.getMsgType());
            msgEntity.talkType = TalkType.valueOf(po.getTalkType());
            msgEntity.fromNick = po.getFromNickName();
            msgEntity.timestamp = po.getTimestamp();
            msgEntity.cookie = po.getCookie();
            msgEntity.seq = CheckUtils.isNull(po.getSeq()) ? 0 : po.getSeq();
            msgEntity.localId = po.getLocalId();
            msgEntity.fromIsLiar = Boolean.TRUE.equals(po.getFromIsLiar());
            msgEntity.toUid = ChatDirection.SEND == msgEntity.direction ? po.getConvId() : MeService.getMeUid();
            MsgSenderInfo senderInfo = new MsgSenderInfo();
            senderInfo.latitude = po.getLat();
            senderInfo.longitude = po.getLng();
            senderInfo.level = po.getLevel();
            senderInfo.privacy = po.getPrivacy();
            msgEntity.senderInfo = senderInfo;
            msgEntity.extensionData = ChatTypeConvertUtils.messagePOToMsgExtensionData(msgEntity.msgType, po);
            return msgEntity;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            return null;
        }
    }
}
