/*
 * Mutable holder that pairs a topic name with a GameType and an int resource id. The constructor
 * sets all three together, setters can change each one, and toString prints all three.
 */
package com.game.model.room;

import com.lanvalix.data.model.GameType;

public class ChatTopicBean {
    private String name;
    private GameType gameType;
    /**
     * This is stored exactly as given; nothing in this class checks it against existing resources.
     */
    private int resourceId;

    public ChatTopicBean(String name, GameType gameType, int resourceId){
        this.name = name;
        this.gameType = gameType;
        this.resourceId = resourceId;
    }

    public GameType getGameType() {
        return gameType;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        return "ChatTopicBean{" +
                "name='" + name + '\'' +
                ", gameType=" + gameType +
                ", resourceId=" + resourceId +
                '}';
    }
}
