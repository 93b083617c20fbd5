package com.game.model;

public enum ModifyFriendRelationFromEnum {
    //被加一方
    ROOM_OF_USERINFO_DIAOLOG(1),//房间内，用户资料弹窗
    ROOM_OF_ADD_FRIEND_GUIDE_DIALOG(2),//房间内，加好友引导弹窗
    ROOM_OF_NOTICE(3),//房间内，时间线通知 | 关注弹窗
    ROOM_OF_OTHER(4),//房间内，其他
    OUT_OF_ROOM(5),//房间外
    PROFILE(6),//主页
    SEND_GIFT_DIALOG(7),
    /**
     * From here codes 1 to 7 repeat the first group's, so a code alone matches two constants; only
     * the name tells them apart.
     */
    ROOM_PUBLIC(1),
    ROOM_PRIVATE(2),
    SEARCH(3),
    FRIEND_APPLY(4),
    SHARE(5),
    OTHER(6),
    PUSH(7),
    SINGLE_CHAT(8),//单聊
    LUCK_MATCH(9),//幸运速配
    VOICE_ROOM(10),//语音房
    HOME_PAGE_RECOMMEND_FRIEND(11),//主页好友推荐
    GUARD_PAGE(12), //守护分享页面
    IM_PAGE(13), //IM聊天列表页面
    UNITY_GAME(14), //UNITY 游戏
    ;
    private final int value;

    ModifyFriendRelationFromEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
