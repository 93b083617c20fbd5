/*
 * Mutable request holder with the same six request fields that OfflineMsgEntity carries back;
 * callers fill it directly, and toString lists every field.
 */
package com.lanvalix.model.vo.newmsg;

/**
 * A request for offline messages of one conversation, from cur_seq on.
 */
public class OfflineMsgInfo {

    public long uin;
    public long chat_uin;
    public long cur_seq;
    public int count;
    public int direction;
    public int talk_type;

    @Override
    public String toString() {
        return "OfflineMsgInfo{" +
                "uin=" + uin +
                ", chat_uin=" + chat_uin +
                ", cur_seq=" + cur_seq +
                ", count=" + count +
                ", direction=" + direction +
                ", talk_type=" + talk_type +
                '}';
    }
}
