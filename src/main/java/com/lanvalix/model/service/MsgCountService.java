/*
 * Records message counts and answers questions about how many messages have been sent to and
 * received from a peer, on top of MsgCountCache. Both incoming and outgoing messages go through
 * dispatchCount keyed by conversation id. The query methods read MsgCountData by peer id and treat
 * missing counts as zero.
 */
package com.lanvalix.model.service;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.cache.MsgCountCache;
import com.lanvalix.model.cache.MsgCountListener;
import com.lanvalix.model.po.MsgCountData;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;

public class MsgCountService extends MsgCountCache {

    /**
     * The second argument is true when the message direction is SEND, so outgoing messages in a
     * received batch still count as sends. The third argument is true on this path and false in
     * addSendCount.
     */
    public static void addRecvCount(MsgEntity msgEntity) {
        TopLog.logDebug("MsgCount-addRecvCount:" + msgEntity.convId + ",msgType:" + msgEntity
            .msgType);
        MsgCountService.dispatchCount(msgEntity.convId, msgEntity.direction == ChatDirection.SEND,
            true, null);
    }

    public static void addRecvMsgList(List<MsgEntity> msgEntityList) {
        if (CheckUtils.isEmptyCollection(msgEntityList)) {
            return;
        }
        for (MsgEntity msg : msgEntityList) {
            MsgCountService.addRecvCount(msg);
        }
    }

    public static void addSendCount(MsgEntity msgEntity,
                                    MsgCountListener msgCountListener) {
        TopLog.logDebug("MsgCount-addSendCount:" + msgEntity.convId + ",msgType:" + msgEntity
            .msgType);
        MsgCountService.dispatchCount(msgEntity.convId, true, false, msgCountListener);
    }

    /**
     * Null counts map to 0 so the comparisons below never unbox a null Long.
     */
    private static long getCount(Long count) {
        return CheckUtils.isNull(count) ? 0L : count;
    }

    /**
     * True when either the send or the receive count is nonzero; false when no count record exists
     * for the peer.
     */
    public static boolean hasTalked(long peerId) {
        boolean result = false;
        MsgCountData msgCountData = MsgCountCache.getMsgCount(peerId);
        if (!CheckUtils.isNull(msgCountData)) {
            if (!CheckUtils.isZeroLong(getCount(msgCountData.getMsgSend())) || !CheckUtils
                .isZeroLong(getCount(msgCountData.getMsgRecv()))) {
                result = true;
            }
            TopLog.logDebug("MsgCount-hasTalked:" + peerId
                + ",send:" + msgCountData.getMsgSend()
                + ",recv:" + msgCountData.getMsgRecv());
        }
        return result;
    }

    /**
     * True only for exactly one send and zero receives. For example send=1, recv=0 gives true,
     * while send=2, recv=0 or send=1, recv=1 gives false.
     */
    public static boolean isFirstSend(long peerId) {
        boolean result = false;
        MsgCountData msgCountData = MsgCountCache.getMsgCount(peerId);
        if (!CheckUtils.isNull(msgCountData)) {
            if (getCount(msgCountData.getMsgSend()) == 1 && CheckUtils.isZeroLong(getCount(msgCountData.getMsgRecv()))) {
                result = true;
            }
            TopLog.logDebug("MsgCount-isFirstSend:" + peerId
                + ",send:" + msgCountData.getMsgSend()
                + ",recv:" + msgCountData.getMsgRecv());

        }
        return result;
    }

    /**
     * True once three or more messages have been sent with none received, e.g. send=3, recv=0. Any
     * received message makes it false.
     */
    public static boolean isMoreSend(long peerId) {

        boolean result = false;
        MsgCountData msgCountData = MsgCountCache.getMsgCount(peerId);
        if (!CheckUtils.isNull(msgCountData)) {
            if (getCount(msgCountData.getMsgSend()) >= 3 && CheckUtils.isZeroLong(getCount(msgCountData.getMsgRecv()))) {
                result = true;
            }
            TopLog.logDebug("MsgCount-isMoreSend:" + peerId
                + ",send:" + msgCountData.getMsgSend()
                + ",recv:" + msgCountData.getMsgRecv());
        }
        return result;
    }

}
