package com.lanvalix.model.vo.newmsg;

import java.util.List;

/**
 * Server notice of read state changes, one entry per conversation.
 */
public class MsgStatusChangeEntity {

    public List<MsgStatusEntity> statusList;

    @Override
    public String toString() {
        return "MsgStatusChangeEntity{" +
                "statusList=" + statusList +
                '}';
    }
}
