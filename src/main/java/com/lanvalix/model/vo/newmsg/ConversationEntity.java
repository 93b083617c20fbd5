package com.lanvalix.model.vo.newmsg;

/**
 * A conversation in the offline list: the other side, its seq range on the server, how many messages wait, and localSeq, the seq to fetch from.
 */
public class ConversationEntity {

    public long convId;
    public long max_seq;
    public long min_seq;
    public long localSeq;
    public int talk_type;
    public int total;

    @Override
    public String toString() {
        return "ConversationEntity{" +
                "convId=" + convId +
                ", max_seq=" + max_seq +
                ", min_seq=" + min_seq +
                ", localSeq=" + localSeq +
                ", talk_type=" + talk_type +
                ", total=" + total +
                '}';
    }
}
