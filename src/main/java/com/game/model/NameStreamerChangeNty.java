package com.game.model;

/**
 * Room notice that a user put on or took off a coloured name with a streamer: the name colour and the streamer colour.
 */
public class NameStreamerChangeNty {

    public long uid;
    public boolean takeOn;
    public String nameColor;
    public String nameStreamerColor;

    @Override
    public String toString() {
        return "NameStreamerChangeNty{" +
                "uid=" + uid +
                ", takeOn=" + takeOn +
                ", nameColor='" + nameColor + '\'' +
                ", nameStreamerColor='" + nameStreamerColor + '\'' +
                '}';
    }
}
