package com.lanvalix.model.vo.newmsg;

import java.util.List;

/**
 * One page of offline messages of a conversation, from cur_seq on.
 */
public class OfflineMsgEntity {

    public long uin;
    public long chat_uin;
    public long cur_seq;
    public int count;
    public int direction;
    public int talk_type;
    public List<MsgEntity> msg_list;

    /** fetched as the recent messages at login */
    public boolean isFromLoginRecentMsg;

    @Override
    public String toString() {
        return "OfflineMsgEntity{" +
                "uin=" + uin +
                ", chat_uin=" + chat_uin +
                ", cur_seq=" + cur_seq +
                ", count=" + count +
                ", direction=" + direction +
                ", talk_type=" + talk_type +
                ", msg_list=" + msg_list +
                ", isFromLoginRecentMsg=" + isFromLoginRecentMsg +
                '}';
    }
}
