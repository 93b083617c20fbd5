package com.game.model;

/**
 * Look of the Ramadan activity: backgrounds, colours and top pictures of the main page and the game room, and whether its icon is lit.
 */
public class GameRamadanActivityInfo {

    public String mainBgFid;
    public String mainBgColor;
    public String mainTopFid;
    public String mainTopColor;
    public String gameRoomTopFid;
    public String roomTopImageTextFid;
    public boolean iconLight;

    @Override
    public String toString() {
        return "GameRamadanActivityInfo{" +
                "mainBgFid='" + mainBgFid + '\'' +
                ", mainBgColor='" + mainBgColor + '\'' +
                ", mainTopFid='" + mainTopFid + '\'' +
                ", mainTopColor='" + mainTopColor + '\'' +
                ", gameRoomTopFid='" + gameRoomTopFid + '\'' +
                ", roomTopImageTextFid='" + roomTopImageTextFid + '\'' +
                ", iconLight=" + iconLight +
                '}';
    }
}
