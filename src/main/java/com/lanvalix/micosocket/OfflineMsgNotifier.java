/*
 * Holds one process-wide listener for message arrival. setListener replaces it, null clears it,
 * and notifyListener does nothing while none is set.
 */
package com.lanvalix.micosocket;

import com.lanvalix.model.vo.newmsg.MsgEntity;

import base.common.utils.CheckUtils;

/**
 * 消息到达通知
 *
 */
public class OfflineMsgNotifier {
    private static OfflineMsgListener listener;

    public static void setListener(OfflineMsgListener listener) {
        OfflineMsgNotifier.listener = listener;
    }

    public static void notifyListener(MsgEntity offlineMsgEntity, boolean isOnlineMsg) {
        if (!CheckUtils.isNull(listener)) {
            listener.onOfflineMsg(offlineMsgEntity, isOnlineMsg);
        }
    }
}
