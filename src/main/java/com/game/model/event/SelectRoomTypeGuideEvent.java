/*
 * Posts the guide's room-type choice as one boolean, clickChatRoom; post builds the event and
 * sends it on the bus.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class SelectRoomTypeGuideEvent {

    public boolean clickChatRoom;

    public SelectRoomTypeGuideEvent(boolean clickChatRoom) {
        this.clickChatRoom = clickChatRoom;
    }

    public static void post(boolean clickChatRoom) {
        SelectRoomTypeGuideEvent event = new SelectRoomTypeGuideEvent(clickChatRoom);
        BusUtils.postEvent(event);
    }
}
