/*
 * Serializable bean for a top message about a user: the uid, nickname, an int type, the text in
 * toptopText, a Gender in gendar, a click flag with its text, and a FriendRequestEnum value.
 * toString prints every field.
 */
package com.game.msg.model;

import com.game.model.FriendRequestEnum;
import com.lanvalix.model.vo.user.Gender;

import java.io.Serializable;

public class TopTopMsgBean implements Serializable {

    public FriendRequestEnum friendRequestEnum;
    public long uid;
    public String nickname;
    public int type;
    public String toptopText;
    public Gender gendar;
    public boolean isClick;
    public String clickStr;

    @Override
    public String toString() {
        return "TopTopMsgBean{" +
                "uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", type=" + type +
                ", toptopText='" + toptopText + '\'' +
                ", gendar=" + gendar +
                ", isClick=" + isClick +
                ", clickStr='" + clickStr + '\'' +
                ", friendRequestEnum=" + friendRequestEnum +
                '}';
    }
}
