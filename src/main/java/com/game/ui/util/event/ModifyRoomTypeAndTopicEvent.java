/*
 * Bus event for a room type and topic change, tagged with a GameEventType so listeners can filter
 * it with isMatchEvent the way GameEvent is filtered.
 */
package com.game.ui.util.event;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;

public class ModifyRoomTypeAndTopicEvent implements Serializable {
    public GameEventType gameEventType;
    public int roomTypeValue;
    public String topic;

    public ModifyRoomTypeAndTopicEvent(GameEventType gameEventType){
        this.gameEventType=gameEventType;
    }

    /**
     * roomTypeValue is a raw int and topic is passed through unchecked, so a null or blank topic
     * reaches listeners as given.
     */
    public static void postModifyRoomTypeAndTopicEvent(GameEventType gameEventType,int roomTypeValue,String topic){
        ModifyRoomTypeAndTopicEvent event=new ModifyRoomTypeAndTopicEvent(gameEventType);
        event.roomTypeValue=roomTypeValue;
        event.topic=topic;
        BusUtils.postEvent(event);
    }

    public boolean isMatchEvent(GameEventType gameEventType){
        return this.gameEventType == gameEventType;
    }
}
