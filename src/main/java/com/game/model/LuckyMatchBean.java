/*
 * Serializable card for one lucky-match candidate: uid, avatar, name, age as a string, gender, and
 * icons of preferred games.
 */
package com.game.model;

import com.lanvalix.model.vo.user.Gender;

import java.io.Serializable;
import java.util.List;

public class LuckyMatchBean implements Serializable {

    public long uid;
    public String userAvatar;
    public String userName;
    public String age;
    public Gender gendar;
    /**
     * 喜好的游戏图标列表
     */
    public List<String> gameIconList;


    /**
     * Prints uid, avatar, name, gender and the icon list, and leaves out age.
     */
    @Override
    public String toString() {
        return "LuckyMatchBean{" +
                "uid=" + uid +
                ", userAvatar='" + userAvatar + '\'' +
                ", userName='" + userName + '\'' +
                ", gendar=" + gendar +
                ", gameIconList=" + gameIconList +
                '}';
    }
}
