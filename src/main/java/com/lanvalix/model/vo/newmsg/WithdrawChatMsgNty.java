package com.lanvalix.model.vo.newmsg;

/**
 * Notice that the sender withdrew a message (identified by sender and seq).
 */
public class WithdrawChatMsgNty {

    public long fromUin;
    public long toUin;
    public int seq;
    public long timestamp;
    public TalkType talkType;

    @Override
    public String toString() {
        return "WithdrawChatMsgNty{" +
                "fromUin=" + fromUin +
                ", toUin=" + toUin +
                ", seq=" + seq +
                ", timestamp=" + timestamp +
                ", talkType=" + talkType +
                '}';
    }
}
