package com.game.model;

/**
 * A user in the community police review list: their avatar, name and mic, and the review state of each (0 none, 1 reported, 2 handled).
 */
public class PoliceExamineListItemBean {

    public long uid;
    public String name;
    public String userAvatar;
    public int avatarStatus;
    public int nameStatus;
    public int micStatus;

    @Override
    public String toString() {
        return "PoliceExamineListItemBean{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", avatarStatus=" + avatarStatus +
                ", nameStatus=" + nameStatus +
                ", micStatus=" + micStatus +
                '}';
    }
}
