/*
 * Posts the ChatTopicType chosen in the guide along with an int position; post builds the event
 * from both values and sends it on the bus straight away.
 */
package com.game.model.event;

import com.game.model.room.ChatTopicType;
import com.lanvalix.data.bus.BusUtils;

public class SelectTopicGuideEvent {

    public ChatTopicType chatTopicBean;
    public int position;

    public SelectTopicGuideEvent(ChatTopicType chatTopicBean, int position) {
        this.chatTopicBean = chatTopicBean;
        this.position = position;
    }

    public static void post(ChatTopicType chatTopicBean, int position) {
        SelectTopicGuideEvent event = new SelectTopicGuideEvent(chatTopicBean, position);
        BusUtils.postEvent(event);
    }
}
