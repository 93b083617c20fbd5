package com.game.model;

/**
 * A player's head in the row of possible gift receivers of a game room: who it is, the seat number
 * shown on it (userNum, 0 for none) and whether it is selected.
 */
public class UserHeadInfoBean {

    public long uid;
    public String userName;
    public String userAvatar;
    public String headframeFid;
    public int userNum;
    public boolean isSelect;

    @Override
    public String toString() {
        return "UserHeadInfoBean{uid=" + uid + ", userName='" + userName + "', userNum=" + userNum
                + ", isSelect=" + isSelect + "}";
    }
}
