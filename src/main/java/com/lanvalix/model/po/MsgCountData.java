/*
 * Plain holder for one msg_count row with four Long fields, all of which may be null.
 * MsgCountDataDao binds only the non-null ones and reads NULL columns back as null.
 */
package com.lanvalix.model.po;

/**
 * Counts of messages sent to and received from one user. A null count means none yet. Table msg_count, written by MsgCountDataDao.
 */
public class MsgCountData {

    private Long uid;
    private Long msgSend;
    private Long msgRecv;
    private Long createTime;

    public MsgCountData() {
    }

    /**
     * Sets only uid and leaves the two counts and createTime null, so an insert from this object
     * stores NULL in those three columns.
     */
    public MsgCountData(Long uid) {
        this.uid = uid;
    }

    public MsgCountData(Long uid, Long msgSend, Long msgRecv, Long createTime) {
        this.uid = uid;
        this.msgSend = msgSend;
        this.msgRecv = msgRecv;
        this.createTime = createTime;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getMsgSend() {
        return msgSend;
    }

    public void setMsgSend(Long msgSend) {
        this.msgSend = msgSend;
    }

    public Long getMsgRecv() {
        return msgRecv;
    }

    public void setMsgRecv(Long msgRecv) {
        this.msgRecv = msgRecv;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
