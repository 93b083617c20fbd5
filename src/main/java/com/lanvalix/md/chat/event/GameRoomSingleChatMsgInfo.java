package com.lanvalix.md.chat.event;

import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Carries the one-to-one chat state of a game room between the room screen and
 * GameMessengerService, serialized in the "data" extra of a bundle.
 */
public class GameRoomSingleChatMsgInfo implements Serializable {

    public long convId;
    public String msgId;
    public ChattingEventType chattingEventType;
    public List<MsgEntity> adapterCacheMsg;
    public CopyOnWriteArrayList<String> adapterCacheMsgId;
    public boolean isReportDelete;
    public boolean isCreate;
    public int unReadCount;
    public List<MDConvInfo> mdConvInfos;
    public Set<String> notSupportUserChat;
    public UserInfo userInfo;
}
