package com.game.model.user;

/**
 * A friend in a pick-friends list, and whether they are picked.
 */
public class SelectFriendBean {

    public long friendUid;
    public String name;
    public String userAvatar;
    public boolean isSelect;

    @Override
    public String toString() {
        return "SelectFriendBean{" +
                "friendUid=" + friendUid +
                ", name='" + name + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
