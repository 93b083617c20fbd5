package com.lanvalix.model.vo.newmsg;

/**
 * Read state of my messages in one conversation: seqs up to recvUnreadSeq have arrived, up to readedSeq have been read.
 */
public class MsgStatusEntity {

    public long chatUid;
    public long readedSeq;
    public long recvUnreadSeq;

    @Override
    public String toString() {
        return "MsgStatusEntity{" +
                "chatUid=" + chatUid +
                ", readedSeq=" + readedSeq +
                ", recvUnreadSeq=" + recvUnreadSeq +
                '}';
    }
}
