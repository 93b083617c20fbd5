/*
 * Payload received once the local player is ready and room info arrives. It carries the room id,
 * the coin-mode flag, and a match result code whose values 1 to 4 are listed on that field.
 */
package com.game.model;

import java.io.Serializable;

/**
 * 自己准备好，获得房间信息之后
 */
public class LudoCoinModeReadySuccessNty implements Serializable {
    public long roomId;
    public int ludoCoinModeFlag;
    public int gameMatchResult;//激情对战房间匹配结果(1-取消匹配成功，2-房间关闭，3-房间已满，4-游戏已开始

    public LudoCoinModeReadySuccessNty() {
    }


    @Override
    public String toString() {
        return "LudoCoinModeMatchSuccessNty{" +
                "roomId=" + roomId +
                ", ludoCoinModeFlag=" + ludoCoinModeFlag +
                ", gameMatchResult=" + gameMatchResult +
                '}';
    }
}
