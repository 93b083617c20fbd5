package com.lanvalix.micosocket;

import com.lanvalix.model.vo.newmsg.MsgEntity;

/**
 * 消息到达通知
 */
public interface OfflineMsgListener {
    /**
     * 消息到达通知
     * @param offlineMsgEntity 最新一条消息
     * @param isOnlineMsg 是否为在线消息
     */
    public void onOfflineMsg(MsgEntity offlineMsgEntity, boolean isOnlineMsg);
}
