/*
 * Lists the places a game room can be entered from, one constant per entry point, each described
 * by its own comment except QR_CODE. The enum has no fields or methods, so callers can only
 * compare the constants, switch on them, or use their names and ordinals.
 */
package com.game.util;

public enum GameRoomSource {
    /**
     * 单独主页列表
     */
    ON_ONCLICK_MAIN_ROOM_LIST,
    /**
     * 选择游戏
     */
    SELECT_GAME_TYPE,
    /**
     * 外部链接跳转
     */
    OUT_PAGE_LINK,
    /**
     * 双开
     */
    DOUBLE_GAME,
    /**
     * 私人创建房间
     */
    PRIVATE_GAME,
    /**
     * 创建话题房
     */
    CREATE_TOPIC_ROOM,
    /**
     * 创建游戏道具房指引
     */
    CREATE_GAME_PROP_GUIDE_ROOM,
    /**
     * 跳转游戏道具房快捷入口
     */
    GO_PROP_ROOM,
    /**
     * 活动游戏房列表
     */
    ACTIVITY_GAME_ROOM_LIST,
    /**
     * 主页游戏房列表更多
     */
    HOME_GAME_ROOM_LIST,
    QR_CODE,
    /**
     * 主线匹配活动（火车/赛车/ai）
     */
    LUDO_COIN_MODE_ACTIVITY,
    /**
     * 关注好友入口，如关注+、关注状态房间入口
     */
    FOLLOW_FRIEND;
}
