package com.lanvalix.data.model;

import java.io.Serializable;

import java.util.List;

/**
 * The conversation list loaded for the chat panel of a game room.
 */
public class GameRoomConvInfo implements Serializable {

    public List<MDConvInfo> mdConvInfos;

    @Override
    public String toString() {
        return "GameRoomConvInfo{" +
                "mdConvInfos=" + mdConvInfos +
                '}';
    }
}
