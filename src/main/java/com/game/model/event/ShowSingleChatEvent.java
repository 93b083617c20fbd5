/*
 * Requests opening a one-to-one chat, naming the conversation by its id plus its ConvType and
 * TalkType; post builds the event and sends it on the bus in one step.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

public class ShowSingleChatEvent {
    public long convId;//uid
    public ConvType convType;
    public TalkType talkType;

    public ShowSingleChatEvent(long convId, ConvType convType, TalkType talkType) {
        this.convId = convId;
        this.convType = convType;
        this.talkType = talkType;
    }

    public static void post(long convId,ConvType convType,TalkType talkType) {
        ShowSingleChatEvent event = new ShowSingleChatEvent(convId,convType,talkType);
        BusUtils.postEvent(event);
    }

    /**
     * Lists all three fields, so a logged event shows which conversation it targets and of what
     * kinds.
     */
    @Override
    public String toString() {
        return "ShowSingleChatEvent{" +
                "convId=" + convId +
                ", convType=" + convType +
                ", talkType=" + talkType +
                '}';
    }
}
