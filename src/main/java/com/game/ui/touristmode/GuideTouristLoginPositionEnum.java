package com.game.ui.touristmode;

/**
 * Where a tourist (guest) met the login guide. The value is sent with the bind/login requests the
 * guide starts and passed between pages as an int extra ("guide"); 0 is UNKNOWN.
 */
public enum GuideTouristLoginPositionEnum {
    UNKNOWN(0),
    KILL_GAME_WITH_LINK(1),
    DRAW_GUESS_WITH_LINK(2),
    ECHOO_WITH_LINK(3),
    KILL_GAME_WITH_CREATE_PRIVATE_ROOM(4),
    DRAW_GUESS_WITH_CREATE_PRIVATE_ROOM(5),
    ECHOO_WITH_CREATE_PRIVATE_ROOM(6),
    MIC_BTN_IN_GAME_ROOM(7),
    INPUT_BOX_IN_GAME_ROOM(8),
    SEND_MSG_BTN_IN_GAME_ROOM(9),
    PRIVATE_CHAT_IN_GAME_ROOM(10),
    ADD_FRIEND_GUIDE_IN_GAME_ROOM(11),
    ADDED_AS_FRIEND_MSG_IN_GAME_ROOM(12),
    GIVE_GIFT_MSG_IN_GAME_ROOM(13),
    REPORT_USER_IN_GAME_ROOM_USER_INFO_DIALOG(14),
    TIME_THIEF_IN_GAME_ROOM(15),
    STRENGTHEN_IN_GAME_ROOM(16),
    ADD_FRIEND_IN_COCOS_GAME(17),
    INPUT_BOX_IN_PRIVATE_CHAT(18),
    SEND_BTN_IN_PRIVATE_CHAT(19),
    EMOJI_BTN_IN_PRIVATE_CHAT(20),
    VOICE_CHAT_BTN_IN_PRIVATE_CHAT(21),
    ACCEPT_FRIEND_REQUEST_IN_LIST(22),
    MODIFY_INFO(23),
    MODIFY_AVATAR(24),
    USER_SETTING(25),
    SHOPPING_CENTER(26),
    MY_HOME(27);

    public final int value;

    GuideTouristLoginPositionEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The position with this value, or UNKNOWN for any other value (such as -1 for a missing
     * extra).
     */
    public static GuideTouristLoginPositionEnum valueOf(int value) {
        for (GuideTouristLoginPositionEnum item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
