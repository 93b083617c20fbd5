/*
 * Gives each game and room message type its numeric wire code and resolves codes back to
 * constants. The codes are not in declaration order; for example, ROOM_GAME_VIEWER_CHANGE (1008)
 * is declared after ROOM_GCC_TYPE_CHANGE (1009). That is why lookup scans the constants instead of
 * indexing. The value field is public and can be changed.
 */
package com.game.msg;

public enum GameMsgType {
    LIVE_PLAIN_TEXT(212),
    GAME_MIC_ON_OFF(1000),
    GAME_SEAT_ON_OFF(1001),
    GAME_BEGIN(1002),
    GAME_END(1003),
    GAME_USER_NEW_COMING(1004),
    GAME_USER_LEAVE_ROOM(1005),
    GAME_CHANGE_ROOM_NTY(1006),
    PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC(1007),
    ROOM_GCC_TYPE_CHANGE(1009),
    ROOM_GAME_VIEWER_CHANGE(1008),
    ROOM_KICK_OUT(1010),
    VIP_LEVEL_CHANGE(1012),
    HEAD_FRAME_CHANGE(1027),
    ROOM_GUARD_SUCCESS(1021),
    ROOM_KICK_OUT_SHIELD_GUARD(1020),
    ROOM_GOODS_CONSUME(1019),
    ROOM_GOODS_LESS_THAN_72_HOURS(1031),
    ROOM_EID_AL_ADHA(1022),
    ROOM_BUY_TIME_THIEF_OR_STRENGTHEN(1024),
    ROOM_GIVE_GIFT(1026),
    ROOM_EFFECT_GIFT(1037),
    ROOM_FUNNY_GIFT(1038),
    ROOM_CONTINUE_GIVE_FUNNY_GIFT_END(1041),
    KillerGoodsUpdate(1039),
    ROOM_USER_FORBIDDEN_SPEAK(1040),
    ROOM_CHANGE_NAME_STREAMER_COLOR(1042),
    ROOM_CHANGE_NAMEPLATE(1043),
    PUBLIC_GAME_ROOM_TOPTOP_MSG(1029),
    PASS_THROUGH_MSG(1028),
    POLICE_OPT_USERINFO_UPDATE(1045),
    ForbidPubRoomNty(1046),
    Killer_Game(1100),
    Baloot(1101),
    Monopoly(1102),
    NewLudo(1103),
    Ralsatra(1104),
    LudoQuick(1105),
    Candy(1107),
    Domino(1108),
    CrazyCandy(1109),
    ChangeRoomOwner(1044),
    ROOM_SEND_NEW_GIFT(1049),
    ROOM_SEND_NEW_GIFT_END(1050),
    TEXT(100001),
    GAME_FRIENDS_APPLY(100002),
    GAME_FRIENDS_AGREE(100003),
    GAME_ROOM_GRADE_UP(100004),
    GAME_ROOM_SHIELDED_ADD(100005),
    GAME_ROOM_SHIELDED_REMOVE(100006),
    GAME_ROOM_BE_BLOCKED(100007),
    ROOM_USER_COMING_BY_CAR(100011),
    ROOM_SHIELD_OR_GUARD_PROTECT(100012),
    NOTIFY_ADD_OIL_IN_ROOM(100013),
    FOLLOW_ROOM_AFTER_BE_KICKED(100014),
    ROOM_USER_COMING_BY_VEHICLE(100015),
    NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO(100018),
    GAME_END_TAKE_A_BREAK(100019),
    TEXT_HAVE_PASSWORD_SENSITIVE(100020),
    TEXT_HAVE_ACCOUNT_SENSITIVE(100021),
    PASS_THROUGH_TEXT_MSG(200001),
    Buddy4ChatList(1048),
    Buddy4InRoomList(1047),
    SubscribeFriendGameStatusChangeNty(1051),
    LUDO_COIN_MODE_MATCH_SUCCESS(1200),
    LUDO_COIN_MODE_USER_READY_SUCCESS(1201),
    LIVE_UNKNOWN(-1);
    public int value;

    private GameMsgType(int value) {
        this.value = value;
    }

    /**
     * Searches values() in a linear scan. Each code appears once, so the first match is the only
     * match. An unmatched code such as 5000 is written into LIVE_UNKNOWN.value, and LIVE_UNKNOWN
     * is returned.
     */
    public static GameMsgType valueOf(int value) {
        for (GameMsgType type : GameMsgType.values()) {
            if (value == type.value) {
                return type;
            }
        }

        // LIVE_UNKNOWN is one shared constant, so its value holds the latest unmatched code. A
        // later lookup of that same code then matches it inside the loop.
        LIVE_UNKNOWN.value = value;
        return LIVE_UNKNOWN;
    }
}
