package com.game.ui.util.event;

/**
 * Event kinds carried by GameEvent, WeaponEvent and ModifyRoomTypeAndTopicEvent. Java serializes
 * enum constants by name, so renaming one changes what serialized events contain.
 */
public enum GameEventType {
    //socket 连接状态
    SOCKET_CONNECTED,

    /**
     * GameRoomBaseFragment 加载完成
     */
    GAME_ROOM_LOAD_FINISH,
    IGNORE_VOICE_TYPE_TIP,

    /** ----------- 房间相关 ------------ */
    /**
     * 断开游戏房间
     */
    GAME_ROOM_CLOSE,

    /**
     * 断开游戏房间 关闭之前的；打开大厅页面；创建一个新的游戏房间
     */
    GAME_ROOM_CLOSE_HORN_CHANGE_ROOM,
    /**
     * 断开游戏房间后 打开用户Profile 执行换房间
     */
    GAME_ROOM_CLOSE_HORN_CHANGE_ROOM_PROFILE,

    /**
     * 断开游戏房间后 新建一个最低级别的房间
     */
    GAME_ROOM_CLOSE_CHANGE_ROOM,
    /**
     * 断开游戏房间后 新建一个最低级别的房间;不显示通知
     */
    GAME_ROOM_CLOSE_CHANGE_ROOM_AFTER_NOTICE,

    /** ---------- 游戏信息相关 ------- */
    GAME_USER_SELECT_DEFAULT_AVATAR,
    NOTIFY_ACTIVITY_REWARD,
    /**
     * =============game friends event=====
     */
    //跳到游戏好友列表
    GAME_LINK_TO_GAME_FRIENDS_LIST,
    /**
     * Carries the buddy in gameBuddyInfo rather than extendInfo.
     */
    GAME_DELETE_FRIEND,
    /**
     * Carries its payload in extendInfo.
     */
    GAME_DELETE_FRIEND_APPLY,
    //抽屉隐藏消息列表
    GAME_DRAWER_EVENT_OPEN,
    //抽屉关闭
    GAME_DRAWER_EVENT_CLOSE,
    //删除会话项
    GAME_DELETE_CONV_ITEM,
    //打开/关闭游戏列表抽屉
    GAME_CLOSE_GAME_LIST_DRAWER,
    //刷新好友列表
    GAME_FRIENDS_LIST_REFRESH,
    //切换tab 刷新红点
    GAME_CONV_FRAGMENT_SHOW,
    GAME_MAIN_DRAW_SLIDE_OPEN,
    GAME_CHAT_SELECT_EMOJI,
    GAME_MAIN_SHOW_APP_SHARE,
    GAME_MAIN_SELECT_GAME,
    GAME_MAIN_INVITE_HOME,
    MAIN_SLIDE_LEFT,
    GAME_MAIN_PROFILE_API,

    /**---- 封禁提示-----*/
    FORBID_LIMIT_TIP,
    /**
     * Posted instead of FORBID_LIMIT_TIP when the source is the activity room list.
     */
    FORBID_LIMIT_TIP_ROOM_LIST,

    /** 聊天室 */
    GAME_CHAT_NOT_SUPPORT_UPDATE,

    /** game user info update */
    GAME_USER_INFO_UPDATE,

    /** ----- double play game-----*/
    DOUBLE_GAME_INVITE_ACK,
    DOUBLE_GAME_SELECT_GAME,
    DOUBLE_GAME_UPDATE_MSG,
    DOUBLE_GAME_ACCEPT_INVITE_MSG,
    DOUBLE_GAME_INVALID_MSG,

    /**
     * ========== 房间修改主题和房间类型 =========
    */
    MODIFY_ROOM_TYPE_TOPIC,

    /**
     * ==========  TexasPoker  =========
     */
    WEAPON_BUY,
    WEAPON_EQUIP,

    /**
     * ==========  BlackStreet =========
     */
    BLACK_STREET_PAY_CONFIRM,
    BLACK_STREET_SUB_PROGRESS,

    /**
     * 被踢出房间
     */
    BEING_KICK_OUT_BY_REBOUND,
    CLOSE_LOGIN_PAGE,
    /**
     * webview select game
     */
    WEB_SELECT_GAME,
    RECOMMEND_VIEW_MOVE,
    OPEN_PROFILE_SLIDE,
    SWITCH_VOICE_RECOMMEND

}
