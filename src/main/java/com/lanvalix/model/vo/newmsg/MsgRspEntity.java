package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * Server answer to a message I sent: its seq and time on the server, the local id it answers, and my coin balance when the message cost coins.
 */
public class MsgRspEntity implements Serializable {

    public RspHeadEntity rspHeadEntity;
    public long formId;
    public long toId;
    public int seq;
    public int localId;
    public long timestamp;
    public long balance;
    public boolean hasBalance;

    @Override
    public String toString() {
        return "MsgRspEntity{" +
                "rspHeadEntity=" + rspHeadEntity +
                ", formId=" + formId +
                ", toId=" + toId +
                ", seq=" + seq +
                ", localId=" + localId +
                ", timestamp=" + timestamp +
                ", balance=" + balance +
                ", hasBalance=" + hasBalance +
                '}';
    }
}
