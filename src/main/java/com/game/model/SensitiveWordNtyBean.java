package com.game.model;

/**
 * Room notice that a user's message looked like it asked for a password or contact: who sent it.
 */
public class SensitiveWordNtyBean {

    public long uid;
    public String userName;
    public String userAvatar;

    @Override
    public String toString() {
        return "SensitiveWordNtyBean{" +
                "uid=" + uid +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }
}
