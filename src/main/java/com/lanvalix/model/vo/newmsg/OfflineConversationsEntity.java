package com.lanvalix.model.vo.newmsg;

import java.util.List;

/**
 * Server answer listing the conversations with offline messages; code 0 is success.
 */
public class OfflineConversationsEntity {

    public int code;
    public String desc;
    public List<ConversationEntity> conversationEntities;

    @Override
    public String toString() {
        return "OfflineConversationsEntity{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                ", conversationEntities=" + conversationEntities +
                '}';
    }
}
