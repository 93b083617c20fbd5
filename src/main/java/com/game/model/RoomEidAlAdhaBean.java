package com.game.model;

/**
 * Room notice that a user used Eid al-Adha goods.
 */
public class RoomEidAlAdhaBean {

    public String name;
    public EidAlAdhaEnum eidAlAdhaEnum;
    public int num;
    public boolean isUseStrengthen;

    /** not broadcast to the room */
    public boolean isPrivate;

    @Override
    public String toString() {
        return "RoomEidAlAdhaBean{" +
                "name='" + name + '\'' +
                ", eidAlAdhaEnum=" + eidAlAdhaEnum +
                ", num=" + num +
                ", isUseStrengthen=" + isUseStrengthen +
                ", isPrivate=" + isPrivate +
                '}';
    }
}
