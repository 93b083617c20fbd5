package msgrecord;

import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import chat.event.ChattingEventBroadcaster;

/**
 * Tells the open chat screens about a message that was just written to the message store, so
 * they reload it.
 */
public class MsgRecordHelper {

    /** A stored incoming message: broadcast RECEIVE for its conversation and id. */
    public static void save(MsgEntity msgEntity, boolean isOnline) {
        if (msgEntity == null) {
            return;
        }
        ChattingEventBroadcaster.broadcastEvent(ChattingEventType.RECEIVE, String.valueOf(msgEntity.convId),
                String.valueOf(msgEntity.msgId));
    }

    public static void saveMsg(MsgEntity msgEntity, boolean isOnline) {
        save(msgEntity, isOnline);
    }

    /**
     * A stored message was rewritten. Broadcasts the conversation update and the message's own
     * update only when asked, for callers that have not sent them yet.
     */
    public static void onMsgUpdated(MsgEntity msgEntity, boolean notifyConv, boolean notifyMsg) {
        if (msgEntity == null) {
            return;
        }
        if (notifyMsg) {
            ChattingEventBroadcaster.sendUpdatePartWithId(msgEntity.convId, msgEntity.msgId);
        }
        if (notifyConv) {
            ChattingEventBroadcaster.sendEventType(ChattingEventType.CONV_UPDATE);
        }
    }
}
