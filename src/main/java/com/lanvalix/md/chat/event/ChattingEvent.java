package com.lanvalix.md.chat.event;

import java.io.Serializable;

/**
 * One decoded chat broadcast: its type, the info extra (mostly a conversation id) and the id of
 * the message it concerns.
 */
public class ChattingEvent implements Serializable {

    public ChattingEventType chattingEventType;
    public String info;
    public String chattingMsgId;

    public ChattingEvent(ChattingEventType chattingEventType, String info, String chattingMsgId) {
        this.chattingEventType = chattingEventType;
        this.info = info;
        this.chattingMsgId = chattingMsgId;
    }
}
