/*
 * Serializable holder for a top message: content text, click text, an int type and a Gender kept
 * in gendar. toString prints all four fields.
 */
package com.game.msg.model;

import com.lanvalix.model.vo.user.Gender;

import java.io.Serializable;

public class GameToptopMsgEntity implements Serializable {

    public String content;
    public String clickStr;
    public int type;
    public Gender gendar;

    @Override
    public String toString() {
        return "GameToptopMsgEntity{" +
                "content='" + content + '\'' +
                ", clickStr='" + clickStr + '\'' +
                ", type=" + type +
                ", gendar=" + gendar +
                '}';
    }
}
