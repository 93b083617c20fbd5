package constants;

/**
 * Where a profile (or a friend action) was opened from: the "location" extra of the profile page,
 * reported with its statistics and mapped to the source of friend-relation changes. 0 is the
 * default (no particular source).
 */
public final class FriendsPageConstants {

    public static final int DEFAULT_FROM_PAGE = 0;
    /** Same as DEFAULT_FROM_PAGE. */
    public static final int defaultFrom = DEFAULT_FROM_PAGE;

    public static final int FROM_PAGE = 1;
    public static final int FRIENDS_PAGE = 2;
    public static final int FROM_FRIENDS = 3;
    public static final int FROM_SEARCH = 4;
    public static final int FROM_SINGLE_CHAT = 5;
    public static final int FROM_CHAT = 6;
    public static final int FROM_CHAT_AVATAR = 7;
    public static final int FROM_FRIEND_APPLY = 8;
    public static final int FROM_FRIEND_APPLY_NOTICE = 9;
    public static final int FROM_HOME_RECOMMEND = 10;
    public static final int FROM_PLAY_GAME_FRIENDS = 11;
    public static final int FROM_USER_INFO_DIALOG = 12;
    public static final int FROM_GAME_ROOM = 13;
    public static final int FROM_ROOM_BLACKLIST = 14;
    public static final int ROOM_PROFILE = 15;
    public static final int ROOM_MESSAGE_SOURCE = 16;
    public static final int PROFILE = 17;
    public static final int PROFILE_SOURCE = 18;
    public static final int PROFILE_FROM_ME = 19;
    public static final int CONTRACT_LIST = 20;
    public static final int INTIMACY_LIST = 21;

    private FriendsPageConstants() {
    }
}
