/*
 * Routes in-process events by int id. addListener and its aliases file a listener under an id; any
 * of the send methods looks that id up and calls each listener's onSocketEvent. All listener lists
 * live in one SparseArray, guarded by synchronizing on the array itself. Delivery works on a copy
 * taken under that lock, so listener code runs outside the lock. The process shares one lazily
 * built instance. Ids are plain int constants, and a name set equal to another shares its
 * listeners, because delivery goes only by number.
 */
package com.lanvalix.micosocket;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process event centre: listeners subscribe to int event ids, and senders post an id with any
 * arguments. Every listener of the id is called on the main thread, in the order it subscribed;
 * a post from the main thread is delivered at once, a post from another thread is handed to the
 * main looper.
 */
public class SocketManager {

    /**
     * Receives the events a listener subscribed to. Implementations override one of these
     * methods; the centre calls onSocketEvent, which hands the event to each of the others.
     */
    public interface SocketListener {

        /**
         * Calls the eleven handlers in this fixed order for every event, each with the same
         * eventId and the same args array. A listener that overrides several of them gets the
         * event once per override. One that overrides onSocketEvent itself skips all eleven unless
         * it calls this default through super. Because a listener subscribed to several ids
         * receives all of them here, the handler it overrides must switch on eventId.
         */
        default void onSocketEvent(int eventId, Object... args) {
            // Passing args, which is an Object[], to a varargs parameter hands over that same
            // array without wrapping it. Every handler sees one array, so a change made by one
            // handler is visible to the next.
            onEvent(eventId, args);
            onSocketMessage(eventId, args);
            onReceiveMsgBroadcast(eventId, args);
            onMsgBroadcast(eventId, args);
            onMicoEvent(eventId, args);
            onEventReceived(eventId, args);
            onMsgReceived(eventId, args);
            onMessageReceived(eventId, args);
            onNotify(eventId, args);
            onBroadcast(eventId, args);
            dispatchEvent(eventId, args);
        }

        /**
         * Each default is empty, so a handler the listener does not override costs one call and
         * does nothing.
         */
        default void onEvent(int eventId, Object... args) {
        }

        default void onSocketMessage(int eventId, Object... args) {
        }

        default void onReceiveMsgBroadcast(int eventId, Object... args) {
        }

        default void onMsgBroadcast(int eventId, Object... args) {
        }

        default void onMicoEvent(int eventId, Object... args) {
        }

        default void onEventReceived(int eventId, Object... args) {
        }

        default void onMsgReceived(int eventId, Object... args) {
        }

        default void onMessageReceived(int eventId, Object... args) {
        }

        default void onNotify(int eventId, Object... args) {
        }

        default void onBroadcast(int eventId, Object... args) {
        }

        default void dispatchEvent(int eventId, Object... args) {
        }
    }

    /** The listener type under the name some callers use. */
    public interface EventListener extends SocketListener {
    }

    // Event ids. Each name is its own event unless it is set equal to another name below.
    public static final int ACCEPT_FRIEND_APPLY = 1;
    /**
     * Literal ids in this block count upward line by line, from 1 to 316. Numbers left out, such
     * as 33, 44 and 94, belong to no name here. An alias in the block takes the value of the name
     * it points to instead of a new number. A new name must not reuse a taken number unless both
     * names are meant as one event.
     */
    public static final int ADD_FRIEND_TIPS_SHOWN = 2;
    public static final int ADD_OIL_IN_ROOM = 3;
    public static final int ADD_OIL_RESULT = 4;
    public static final int AUTH_FACEBOOK_RESULT = 5;
    public static final int AUTH_PHONE_RESULT = 6;
    public static final int AUTH_RESULT = 7;
    public static final int AUTH_THIRD_PARTY_RESULT = 8;
    public static final int BACKPACK_GIFT_UPDATED = 9;
    public static final int BALANCE_CHANGED = 10;
    public static final int BIND_SUCCESS = 11;
    public static final int BIND_TOURIST_RESULT = 12;
    public static final int BLACK_STREET_RECHARGE_DONE = 13;
    public static final int BLOCK_AND_REPORT_EVENT = 14;
    public static final int BUY_SHIELD_CLOSE_NOTIFY = 15;
    public static final int BUY_SHIELD_DIALOG_CLOSED = 16;
    public static final int CANCEL_BLOCK_TIPS_SHOWN = 17;
    public static final int CHARGE_RESULT_EVENT = 18;
    public static final int CHAT_HISTORY_MSG_REQUEST = 19;
    public static final int CHAT_HISTORY_MSG_RESULT = 20;
    public static final int CHAT_INIT_MSG_REQUEST = 21;
    public static final int CHAT_INIT_MSG_RESULT = 22;
    public static final int CHAT_PAUSE = 23;
    public static final int CHAT_PREFETCH_MSG_REQUEST = 24;
    public static final int CHAT_PREFETCH_MSG_RESULT = 25;
    public static final int CHAT_RESEND_MSG = 26;
    public static final int CHAT_RESUME = 27;
    public static final int CHECK_USER_STATUS = 28;
    public static final int CLOSE_DRAWER = 29;
    public static final int CLOSE_PRIVILEGE_DIALOG = 30;
    public static final int CLOSE_WEAPON_SHOP = 31;
    public static final int CMD_CLICK_REPORT = 32;
    /** A player card's Kick asks the game room whether the player sits and plays: the room reads it as userInRoomStatusRequest. */
    public static final int CMD_GAME_ROOM_IS_SEAT_PLAYING = SocketManager.userInRoomStatusRequest;
    public static final int CMD_RELATION_MODIFY = 34;
    public static final int CMD_SEND_FLOWER = 35;
    public static final int CMD_USER_IN_ROOM = 36;
    public static final int COINS_SYNCED = 37;
    public static final int COIN_BALANCE_CHANGE = 38;
    public static final int COIN_PURCHASE_CONFIRM = 39;
    public static final int COIN_UPDATED = 40;
    public static final int COMBO_FINISHED = 41;
    public static final int COMBO_STOP = 42;
    public static final int CONNECTION_STATE_CHANGED = 43;
    /** The socket's connection state (sent as CONNECTION_STATE_CHANGED), read by the voice room under this name. */
    public static final int CONNECTION_STATE_EVENT = CONNECTION_STATE_CHANGED;
    public static final int DELETE_AND_REPORT_EVENT = 45;
    public static final int DIALOG_SHOWN = 46;
    public static final int DISCONNECT = 47;
    public static final int DISMISS_GIFT_DIALOG = 48;
    public static final int DISMISS_GIVE_GIFT_DIALOG = 49;
    public static final int DOWNLOAD_STICKER = 50;
    public static final int ENTER_NEW_VOICE_ROOM = 51;
    public static final int ENTER_ROOM_EVENT = 52;
    public static final int ENTER_ROOM_FROM_PROFILE = 53;
    public static final int EVENT_BLOCK_AND_REPORT = 54;
    public static final int EVENT_CHAT_USER_UPDATED = 55;
    public static final int EVENT_CLOSE = 56;
    public static final int EVENT_CODE = 57;
    public static final int EVENT_COIN_CHANGED = 58;
    public static final int EVENT_CONNECTED = 59;
    public static final int EVENT_DECORATE_CLICK = 60;
    public static final int EVENT_FLOWER_GIVEN = 61;
    public static final int EVENT_GAME_DISMISS = 62;
    public static final int EVENT_GAME_IGNORED = 63;
    public static final int EVENT_GAME_MESSAGE = 64;
    public static final int EVENT_GAME_ROOM_CONV_LIST_REQUEST = 65;
    public static final int EVENT_GAME_SEATED_RESULT = 66;
    public static final int EVENT_GAME_STATUS_QUERY = 67;
    public static final int EVENT_GAME_STATUS_RESULT = 68;
    public static final int EVENT_GAME_USER_SEAT_PLAYING_REQUEST = 69;
    public static final int EVENT_GIFT_CLICK = 70;
    public static final int EVENT_GIFT_DOWNLOAD = 71;
    public static final int EVENT_GIFT_DOWNLOADED = 72;
    public static final int EVENT_GIFT_DOWNLOAD_RESULT = 73;
    public static final int EVENT_GIFT_DOWNLOAD_START = 74;
    public static final int EVENT_GIFT_GIVEN = 75;
    public static final int EVENT_GIFT_LIST_DIALOG_REQUEST = 76;
    public static final int EVENT_HEAD_FRAME_CHANGE = 77;
    public static final int EVENT_HIDE_GUIDE = 78;
    public static final int EVENT_KICK_OUT_DENIED = 79;
    public static final int EVENT_KICK_OUT_PEOPLE_REQUEST = 80;
    public static final int EVENT_KICK_OUT_RESULT = 81;
    public static final int EVENT_LINK_VOICE_LEVEL = 82;
    public static final int EVENT_MONOPOLY_QRCODE_REFRESH = 83;
    public static final int EVENT_MONOPOLY_START_GAME = 84;
    public static final int EVENT_NAMEPLATE_CHANGE = 85;
    public static final int EVENT_NAME_STREAMER_CHANGE = 86;
    public static final int EVENT_OFFICIAL_MSG_QUERY = 87;
    public static final int EVENT_PAY_CONFIG_RELOAD = 88;
    public static final int EVENT_PAY_SOURCE = 89;
    public static final int EVENT_PAY_SUCCESS = 90;
    public static final int EVENT_PROFILE_TO_SINGLE_CHAT = 91;
    public static final int EVENT_RELATION_FETCHED = 92;
    public static final int EVENT_RELATION_MODIFIED = 93;
    public static final int EVENT_ROOM_MSG_REPORT = 95;
    public static final int EVENT_SHOW_GUIDE = 96;
    public static final int EVENT_SINGLE_CHAT_HISTORY_RESULT = 97;
    public static final int EVENT_SINGLE_CHAT_LOAD_MSG = 98;
    public static final int EVENT_SINGLE_CHAT_LOAD_RESULT = 99;
    public static final int EVENT_SINGLE_CHAT_MSG_REFRESH = 100;
    public static final int EVENT_SINGLE_CHAT_OPEN = 101;
    public static final int EVENT_SINGLE_CHAT_REFRESH_RESULT = 102;
    public static final int EVENT_SINGLE_CHAT_RESUME = 103;
    public static final int EVENT_TOKEN_REFRESH = 104;
    public static final int EVENT_UPDATE = 105;
    public static final int EVENT_USER_RELATION_MODIFY_REQUEST = 106;
    public static final int EVENT_USER_STATUS = 107;
    public static final int EVENT_VIP_LEVEL_CHANGE = 108;
    public static final int EVENT_ZEGO_PLAY_STREAM = 109;
    public static final int EVENT_ZEGO_RECONNECT_SUCCESS = 110;
    public static final int EVENT_ZEGO_STREAM_ADD = 111;
    public static final int EVENT_ZEGO_STREAM_DELETE = 112;
    public static final int FLOWER_RECHARGE_DONE = 113;
    public static final int FORWARD_MESSAGE = 114;
    public static final int FRIENDS_LIST_RESULT = 115;
    public static final int FRIEND_APPLY_INNER_TIP = 116;
    public static final int GAME_COUNT_DOWN_END = 117;
    /**
     * GIFT_LIST_UPDATED below is this same id, 120. GIFT_LIST_RESULT, 156, is a separate event.
     */
    public static final int GAME_GET_GIFT_LIST_CACHE_RESULT = 120;
    public static final int GAME_GIFT_MSG_TYPE = 121;
    /**
     * GAME_MESSENGER, GAME_MESSENGER_SEND and GAME_MESSENGER_REQUEST all resolve to
     * sendMessengerRequest, 425, so they are one event. The two here use the qualified name
     * because sendMessengerRequest is declared further down.
     */
    public static final int GAME_MESSENGER = SocketManager.sendMessengerRequest;
    public static final int GAME_MESSENGER_SEND = SocketManager.sendMessengerRequest;
    /**
     * Also reachable as GAME_MSG_EVENT and RECEIVED_LIVE_MSG, which are both 126.
     */
    public static final int GAME_MSG = 126;
    public static final int GAME_NOTIFY_MSG = 128;
    /**
     * roomCloseRequest is this same id, 129.
     */
    public static final int GAME_RESULT_DISMISS = 129;
    public static final int GAME_RESULT_SHOWN = 130;
    public static final int GAME_ROOM_EQUIPMENT_SHIELD_RESULT = 131;
    public static final int GAME_ROOM_GIVE_FLOWER_RESULT = 132;
    public static final int GAME_ROOM_GIVE_GIFT_RESULT = 133;
    public static final int GAME_ROOM_GUARD_LIST_RESULT = 134;
    /**
     * GAME_ROOM_MSG, 135, is a separate id from GAME_MSG, 126, so a post under one never reaches
     * listeners of the other.
     */
    public static final int GAME_ROOM_MSG = 135;
    public static final int GAME_ROOM_PAY_CLOSE = 136;
    public static final int GAME_ROOM_PAY_HELP = 137;
    public static final int GAME_ROOM_SINGLE_CHAT_CONV_LOAD = 138;
    public static final int GAME_ROOM_SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT = 139;
    public static final int GAME_ROOM_SINGLE_CHAT_LOAD_MSG_RESULT = 140;
    public static final int GAME_ROOM_SINGLE_CHAT_MSG_REFRESH_RESULT = 141;
    public static final int GAME_ROOM_SINGLE_CHAT_USER_UPDATE = 142;
    public static final int GAME_ROOM_TOPSHOW_GIFT_RESULT = 143;
    public static final int GAME_SEAT_GUIDE_CLICK = 144;
    public static final int GAME_STATUS_CHANGED = 145;
    public static final int GAME_UPGRADE_DISMISS = 146;
    public static final int GAME_UPGRADE_SHOW = 147;
    public static final int GAME_VICTORY_DIALOG_SHOWN = 148;
    public static final int GAME_VIEWER_USER_CLICK = 149;
    public static final int GET_FREE_GIFT_RESULT = 150;
    public static final int GIFT_COUNT_UPDATE = 151;
    public static final int GIFT_ENABLE_CHANGED = 152;
    public static final int GIFT_GUIDE_SHOWN = 153;
    public static final int GIFT_ITEM_CLICK = 154;
    public static final int GIFT_LIST_RESULT = 156;
    public static final int GIFT_MESSAGE_TYPE = 158;
    public static final int GIFT_RECHARGE_DONE = 159;
    public static final int GIFT_SELECTED = 160;
    public static final int GIFT_SEND_STATE_CHANGED = 161;
    public static final int GIFT_WAVE_POSITION = 162;
    public static final int GIVE_GIFT_RESULT = 164;
    public static final int GIVE_GIFT_ROOT_CLICKED = 165;
    public static final int GUARD_RECHARGE_DONE = 166;
    public static final int HEADFRAME_CHANGED = 167;
    public static final int HISTORY_MSG_LOADED = 168;
    public static final int JOIN_OTHER_ROOM = 169;
    public static final int JUMP_LOGIN = 170;
    public static final int KEYBOARD_CLOSE_REQUEST = 171;
    public static final int KEYBOARD_HIDE_REQUEST = 172;
    public static final int KICK_OUT_FROM_ROOM = 173;
    /**
     * SEND_KICK_OUT_PEOPLE_RESULT is this same id, 174.
     */
    public static final int KICK_PEOPLE_FROM_ROOM = 174;
    public static final int KICK_PEOPLE_RECHARGE_DONE = 175;
    public static final int KILL_GAME_BUY_PRODUCT = 176;
    public static final int KILL_GAME_BUY_PRODUCT_RESULT = 178;
    public static final int KILL_GAME_GIFT_STATE_UPDATE = 179;
    public static final int KILL_GAME_MSG_FIRST_ACTION = 180;
    public static final int KILL_GAME_MSG_SECOND_ACTION = 181;
    public static final int KILL_GAME_NTY_HANDLED = 182;
    public static final int KILL_GAME_PRODUCT_LIST_RESULT = 184;
    public static final int KILL_GAME_PRODUCT_RECHARGE_DONE = 185;
    public static final int KILL_GAME_RECHARGE_DONE = 186;
    /**
     * killGameGiveGiftDialog is 187 and showKillGameProductList is 188, the ids of these two
     * lines.
     */
    public static final int KILL_GIFT_ENTER = 187;
    public static final int KILL_STORE_ENTER = 188;
    /** The voice SDK's sound levels (sent as ZEGO_SOUND_LEVEL), read by the voice room under this name. */
    public static final int LINK_VOICE_UPDATE = SocketManager.ZEGO_SOUND_LEVEL;
    public static final int LOAD_CONV_LIST = 192;
    public static final int LOAD_HISTORY_MSG = 193;
    public static final int LOAD_MSG = 194;
    public static final int LOGIN_WITH_FACEBOOK_RESULT = 195;
    public static final int LOGIN_WITH_PHONE_RESULT = 196;
    public static final int LOGIN_WITH_THIRD_PARTY_RESULT = 197;
    public static final int MESSAGE_DETAIL = 198;
    public static final int MESSENGER_REQUEST = 199;
    public static final int MODIFY_RELATION = 200;
    public static final int MONOPOLY_START_GAME = 201;
    public static final int MSG_AUTH_RESULT = 202;
    public static final int MSG_AUTH_RESULT_WITH_POSITION = 203;
    public static final int MSG_AUTH_TOKEN_RESULT = 204;
    public static final int MSG_LOADED = 205;
    public static final int MSG_REFRESHED = 206;
    /**
     * LIVE_SEND_MSG_ERROR is 207 and LIVE_SEND_MSG_SUCC is 208, the ids of these two lines.
     */
    public static final int MSG_SEND_FAILED = 207;
    public static final int MSG_SEND_OK = 208;
    public static final int MSG_TOURIST_BIND_RESULT = 209;
    public static final int MSG_TOURIST_LOGIN_SUCCESS = 210;
    public static final int MSG_USER_CLICK = 211;
    /** The game room's refusal of a kick (it posts kickOutNotAllowed), read by the kick confirm. */
    public static final int NOTI_CHECK_GAME_USER_STATUS = SocketManager.kickOutNotAllowed;
    /** The kick confirm's request to kick, read by the game room as kickOutPeopleRequest. */
    public static final int NOTI_KICK_PEOPLE_FROM_GAMEROOM_FAIL = SocketManager.kickOutPeopleRequest;
    public static final int NOT_COMMUNITY_POLICE = 214;
    public static final int OIL_TIPS_CLICK = 215;
    public static final int ON_MSG_ENTITY_CLICK = 216;
    public static final int OPEN_CHAT_FROM_ROOM = 217;
    public static final int OPEN_SINGLE_CHAT_DELAYED = 218;
    public static final int PAUSE_CHAT = 219;
    public static final int PAY_CENTER_RECHARGE_SUCCESS = 220;
    public static final int PAY_GOODS_LOADED = 221;
    public static final int PAY_SUCCESS_RESULT = 222;
    public static final int PERMISSION_RESULT_EVENT = 223;
    public static final int PERMISSION_RESULT_IN_GAME_ROOM = 224;
    public static final int PHONE_BIND_REQUEST = 225;
    public static final int POLICE_COMPLAINED = 226;
    public static final int PRIVILEGE_USED = 227;
    public static final int PROFILE_CHANGE_ROOM = 228;
    public static final int PROFILE_ENTRY_EVENT = 229;
    public static final int PROFILE_TO_SINGLE_CHAT = 230;
    public static final int QUERY_USER_INFO_IN_ROOM_RESULT = 231;
    public static final int RAMADAN_GIFT_RECHARGE_DONE = 232;
    public static final int RECHARGE_DONE = 234;
    public static final int RECHARGE_LIST_RESULT = 235;
    public static final int RECHARGE_RESULT = 236;
    public static final int RECHARGE_SUCCESS = 237;
    public static final int REFRESH_MSG = 238;
    public static final int REGISTERED_EVENT = 239;
    /**
     * relationGetResult is this id, and through it so is USER_RELATION_RESULT; all three are 240.
     */
    public static final int RELATION_GET_RESULT = 240;
    /**
     * relationModifyResult is this same id, 241.
     */
    public static final int RELATION_MODIFY_RESULT = 241;
    public static final int REMOVE_BLACKLIST_USER = 242;
    public static final int REPORT_BUDDY_EVENT = 243;
    /**
     * Three aliases share this id, 244: reportUser, reportUserFromInfoDialog and
     * EVENT_REPORT_REASON_DIALOG. A listener on any of the four names gets every report post.
     */
    public static final int REPORT_USER = 244;
    public static final int REQUEST_GIFT_LIST = 245;
    public static final int REQUEST_RELATION = 246;
    public static final int RESET_SENSITIVE_CMD = 247;
    public static final int RESUME_SINGLE_CHAT = 248;
    public static final int ROOM_EXIT_EVENT = 249;
    public static final int ROOM_PAY_DIALOG_SHOW_STAT = 250;
    /** The voice SDK's re-login (sent as ZEGO_RELOGIN_SUCCESS), read by the voice room under this name. */
    public static final int ROOM_RELOGIN_SUCCESS = SocketManager.ZEGO_RELOGIN_SUCCESS;
    public static final int ROOM_STICKER_DOWNLOAD = 252;
    /** The kick price the game room fetched, read by the player card as userSocialStatusResult. */
    public static final int SEND_GAME_ROOM_USER_SOCIAL_STATUS_RESULT = SocketManager.userSocialStatusResult;
    /** The kick's result the game room posts, read by the kick confirm as KICK_PEOPLE_FROM_ROOM. */
    public static final int SEND_KICK_OUT_PEOPLE_RESULT = KICK_PEOPLE_FROM_ROOM;
    public static final int SEND_MESSAGE = 256;
    public static final int SEND_PAY_PRODUCT_RESULT = 257;
    public static final int SEND_TO_SERVER = 258;
    public static final int SENSITIVE_INFO_CHANGE = 259;
    public static final int SET_HEADFRAME_RESULT = 260;
    public static final int SHIELD_CHANGED = 261;
    public static final int SHOW_FREE_GIFT_TIPS = 262;
    public static final int SHOW_USER_INFO_DIALOG = 263;
    public static final int SINGLE_CHAT_USER_UPDATED = 264;
    public static final int SMALL_COIN_VIP_RECHARGE_DONE = 265;
    public static final int SM_ROOM_GIFT_SEND = 266;
    public static final int SM_ROOM_GUARD_BUY = 267;
    public static final int SM_ROOM_KICK_DIALOG_KICK_PEOPLE_DISMISS = 268;
    public static final int SM_ROOM_RAMADAN_SEND_GIFT = 269;
    public static final int SM_ROOM_SHOW_RECHARGE_SUCCESS = 270;
    public static final int SOCIAL_BIND_REQUEST = 271;
    /** The socket connection's state changes (sent as CONNECTION_STATE_CHANGED), read by the game room under this name. */
    public static final int SOCKET_CONNECT_STATUS_CHANGE = CONNECTION_STATE_CHANGED;
    public static final int SOCKET_EVENT = 273;
    public static final int SOCKET_EVENT_ID = 274;
    public static final int SPECTATE_CLICK_EVENT = 275;
    public static final int SPECTATE_KEEP_WATCH = 276;
    public static final int START_DOWNLOAD_GIFT_RESOURCE_RESULT = 277;
    public static final int SWITCH_VOICE_ROOM = 278;
    public static final int TOPSHOW_FID_UPDATE = 279;
    public static final int TOPSHOW_GIFT_REFRESH = 280;
    public static final int TOPSHOW_GIFT_RESULT_CLOSED = 281;
    public static final int UPDATE_GAME_ROOM_COIN = 282;
    public static final int UPDATE_USER_MSG_IN_PROFILE_DIALOG = 283;
    public static final int UPDATE_USER_MSG_PROFILE = 284;
    public static final int USER_COIN_CHANGE = 285;
    public static final int USER_INFO_RESULT = 286;
    public static final int USER_NAME_OR_AVATAR = 287;
    public static final int USER_RELATION_MODIFY_RESULT = 288;
    /** The friendship the game room fetched for a player card, read by the card as relationGetResult. */
    public static final int USER_RELATION_RESULT = SocketManager.relationGetResult;
    public static final int USER_UPDATE_PROFILE_RESULT = 290;
    public static final int VOICE_ROOM_CLOSE_NOTIFY = 291;
    public static final int VOICE_ROOM_GIFT_NOTIFY = 292;
    public static final int VOICE_ROOM_INFO_NOTIFY = 293;
    public static final int VOICE_ROOM_KICK_NOTIFY = 294;
    public static final int VOICE_ROOM_MSG_NOTIFY = 295;
    public static final int VOICE_ROOM_NOTICE_NOTIFY = 296;
    public static final int VOICE_ROOM_ROLE_NOTIFY = 297;
    public static final int VOICE_ROOM_SEAT_NOTIFY = 298;
    public static final int VOICE_ROOM_USER_NOTIFY = 299;
    public static final int WEAPON_RECHARGE_DONE = 300;
    public static final int WITHDRAW_MSG = 301;
    public static final int ZEGO_LIVE_EVENT = 302;
    public static final int ZEGO_LOGIN_STREAMS = 303;
    public static final int ZEGO_MIC_ERROR = 304;
    public static final int ZEGO_PLAY_STATE = 305;
    public static final int ZEGO_PLAY_STREAM_INFOS = 306;
    public static final int ZEGO_PUBLISH_FAILED = 307;
    /**
     * ROOM_RELOGIN_SUCCESS is this same id, 308.
     */
    public static final int ZEGO_RELOGIN_SUCCESS = 308;
    public static final int ZEGO_ROOM_DISCONNECT = 309;
    public static final int ZEGO_ROOM_LOGIN_SUCCESS = 310;
    /**
     * LINK_VOICE_UPDATE and linkVoiceLevelUpdate both resolve to this id, 311.
     */
    public static final int ZEGO_SOUND_LEVEL = 311;
    /**
     * ZEGO_STREAM_ADD (312) and ZEGO_STREAM_ADDED (313) are different events. liveZegoStreamAdd
     * below is 313, and EVENT_ZEGO_STREAM_ADD is 111.
     */
    public static final int ZEGO_STREAM_ADD = 312;
    public static final int ZEGO_STREAM_ADDED = 313;
    /**
     * ZEGO_STREAM_DELETE (314) and ZEGO_STREAM_DELETED (315) are different events.
     * liveZegoStreamDelete below is 315, and EVENT_ZEGO_STREAM_DELETE is 112.
     */
    public static final int ZEGO_STREAM_DELETE = 314;
    public static final int ZEGO_STREAM_DELETED = 315;
    public static final int ZEGO_STREAM_UPDATE = 316;

    // Events that callers name in camel case.
    public static final int acceptFriendRequest = 317;
    /**
     * Literal ids in this block continue from 317 and rise to 451 under the same rules as the
     * block above. Gaps such as 379, 416 and 420 are unused, and each alias takes the value of the
     * name it points to.
     */
    public static final int audioStateResult = 318;
    public static final int bindTouristRequest = 319;
    public static final int blackStreetTypeOneRequest = 320;
    public static final int blackStreetTypeTwoRequest = 321;
    public static final int blockAndReportRequest = 322;
    public static final int buyBlackStoreGoods = 323;
    /**
     * NotifyCenter.ROOM_MSG_UPDATE is this id, 324, so NotifyCenter.postNotify(ROOM_MSG_UPDATE,
     * ...) reaches the listeners of chatAdapterRefresh.
     */
    public static final int chatAdapterRefresh = 324;
    public static final int chatListRefresh = 325;
    public static final int chatMsgWithdraw = 326;
    public static final int chatMsgWithdrawOption = 327;
    public static final int closeAudio = 328;
    public static final int closeProfileDialog = 329;
    public static final int closeRoomDialogs = 330;
    public static final int downloadStickerRequest = 331;
    public static final int equipmentShieldRequest = 332;
    public static final int finishRoom = 333;
    public static final int flagKey = 334;
    public static final int friendApplyMsgClick = 335;
    public static final int gameBuddyRelationModifyResult = 336;
    /**
     * GAME_INVITE_FRIEND is 337 and GAME_FRIEND_LIST_REQUEST is 338, the ids of these two lines.
     */
    public static final int gameFriendGameInviteRequest = 337;
    public static final int gameFriendListRequest = 338;
    public static final int gameMsgType = 339;
    public static final int gameOngoingUpdate = 340;
    public static final int gameRoomInviteCheck = 341;
    public static final int gameRoomLoadConvList = 342;
    public static final int gameRoomMessengerRequest = 343;
    public static final int gameRoomSingleChatDestroy = 344;
    public static final int gameRoomSingleChatLoadHistoryMsg = 345;
    public static final int gameRoomSingleChatLoadHistoryMsgResult = 346;
    public static final int gameRoomSingleChatLoadMsg = 347;
    public static final int gameRoomSingleChatLoadMsgResult = 348;
    public static final int gameRoomSingleChatMsgRefresh = 349;
    public static final int gameRoomSingleChatMsgRefreshResult = 350;
    public static final int gameRoomSingleChatMsgResend = 351;
    public static final int gameRoomSingleChatOnPause = 352;
    public static final int gameRoomSingleChatOnResume = 353;
    public static final int gameRoomSingleChatPause = 354;
    public static final int gameRoomSingleChatSaveCache = 355;
    /**
     * userInRoomStatusResult is this same id, 356.
     */
    public static final int gameRoomUserIsSeatAndPlayingResult = 356;
    /**
     * requestUserSocialStatus is this same id, 357.
     */
    public static final int gameRoomUserSocialStatusRequest = 357;
    public static final int gameStatusRequest = 358;
    public static final int gameStatusResult = 359;
    public static final int gameUserInfoRequest = 360;
    public static final int gameUserRelationModifyRequest = 361;
    public static final int gameUserRelationRequest = 362;
    public static final int garageTipsShown = 363;
    public static final int getFreeGiftRequest = 364;
    public static final int giftJsonRequest = 365;
    /**
     * GIVE_GIFT_DIALOG_SHOWN is 366 and SEND_GIFT is 367, the ids of these two lines.
     */
    public static final int giftListCacheRequest = 366;
    public static final int giftMsgClick = 367;
    public static final int giveFlowerRequest = 368;
    public static final int giveGiftComboEnd = 369;
    public static final int giveGiftStateChanged = 370;
    public static final int guardListRequest = 371;
    public static final int isInRoomRequest = 372;
    public static final int isInRoomResult = 373;
    /**
     * NOTI_CHECK_GAME_USER_STATUS is 374 and NOTI_KICK_PEOPLE_FROM_GAMEROOM_FAIL is 375, the ids
     * of these two lines.
     */
    public static final int kickOutNotAllowed = 374;
    public static final int kickOutPeopleRequest = 375;
    public static final int kickPeopleConfirm = 376;
    /**
     * KILL_GAME_BUY_PRODUCT_REQUEST is this same id, 377. KILL_GAME_BUY_PRODUCT, 176, is a
     * separate event.
     */
    public static final int killGameBuyProductRequest = 377;
    public static final int killGameEndResult = 378;
    public static final int killGameGiveGiftStatusRequest = 380;
    /**
     * KILL_GAME_PRODUCT_LIST_REQUEST is this same id, 381. KILL_GAME_PRODUCT_LIST_RESULT, 184, is
     * a separate event.
     */
    public static final int killGameProductListRequest = 381;
    public static final int killGameVoteResult = 382;
    /** The voice SDK's sound levels (sent as ZEGO_SOUND_LEVEL), read by the rooms under this name. */
    public static final int linkVoiceLevelUpdate = ZEGO_SOUND_LEVEL;
    public static final int liveMessageReceived = 384;
    public static final int livePushMicRecordFail = 385;
    public static final int liveReconnectPushMe = 386;
    /** The voice SDK's streams at login, added and deleted (sent as ZEGO_LOGIN_STREAMS, ZEGO_STREAM_ADDED and ZEGO_STREAM_DELETED), read by the rooms under these names. */
    public static final int liveZegoLoginSuccess = ZEGO_LOGIN_STREAMS;
    /**
     * Resolves to 313, ZEGO_STREAM_ADDED. A post of ZEGO_STREAM_ADD (312) or EVENT_ZEGO_STREAM_ADD
     * (111) does not reach it.
     */
    public static final int liveZegoStreamAdd = ZEGO_STREAM_ADDED;
    /**
     * Resolves to 315, ZEGO_STREAM_DELETED. A post of ZEGO_STREAM_DELETE (314) does not reach it.
     */
    public static final int liveZegoStreamDelete = ZEGO_STREAM_DELETED;
    public static final int loginWithPhone = 390;
    public static final int loginWithThirdParty = 391;
    public static final int meSeatOperationRequest = 392;
    public static final int monopolyGameStartRequest = 393;
    public static final int monopolyQRCodeRequest = 394;
    public static final int nameStreamerChanged = 395;
    public static final int nameplateChanged = 396;
    public static final int openSingleChat = 397;
    public static final int openSingleChatFromProfile = 398;
    public static final int openTopShowUpdate = 399;
    public static final int payChannelListError = 400;
    public static final int payConfigRequest = 401;
    public static final int payProductListRequest = 402;
    public static final int queryUserInfoEvent = 403;
    public static final int queryUserInfoInRoomRequest = 404;
    public static final int queryUserInfoWithHeadframe = 405;
    public static final int ramadanPurchase = 406;
    public static final int rechargeListRequest = 407;
    public static final int refreshGameMsg = 408;
    public static final int removeBlacklistRequest = 409;
    public static final int reportChargePosition = 410;
    public static final int reportGuideAddFriendData = 411;
    public static final int reportOutRoom = 412;
    public static final int reportSharePlatformClick = 413;
    public static final int reportShowFlowerGuide = 414;
    public static final int reportShowGiftGuide = 415;
    public static final int requestAudioState = 417;
    /** A player card asks the kick price: the game room reads it as gameRoomUserSocialStatusRequest. */
    public static final int requestUserSocialStatus = gameRoomUserSocialStatusRequest;
    public static final int roomAction = 419;
    public static final int roomHeadframeChanged = 421;
    public static final int roomUserStateChanged = 422;
    public static final int seatGuideClose = 423;
    public static final int seatUpRequest = 424;
    /**
     * Three other names resolve to this id, 425: GAME_MESSENGER, GAME_MESSENGER_SEND and
     * GAME_MESSENGER_REQUEST.
     */
    public static final int sendMessengerRequest = 425;
    public static final int sendWelcomeMsg = 426;
    public static final int sensitiveResetType = 427;
    public static final int sensitiveWordsTip = 428;
    public static final int setHeadframeRequest = 429;
    public static final int shieldEquipResult = 430;
    public static final int showFlowerGiftDialog = 431;
    public static final int showGameRoomGiftDialog = 432;
    public static final int showGiftDialogForUser = 433;
    public static final int startDownloadGiftResource = 435;
    public static final int stealingNumberReport = 436;
    public static final int toVipDetail = 437;
    public static final int toggleBlockUser = 438;
    public static final int topShowChanged = 439;
    public static final int topShowRewardRequest = 440;
    public static final int topTopMsgClick = 441;
    public static final int topshowGiftResult = 442;
    public static final int updateFreeGift = 443;
    public static final int updateTopshow = 444;
    public static final int updateUserNameplate = 445;
    public static final int uploadLog = 446;
    public static final int userInRoomCheckResult = 447;
    /**
     * CMD_GAME_ROOM_IS_SEAT_PLAYING is this same id, 448.
     */
    public static final int userInRoomStatusRequest = 448;
    /** The game room's answer whether a player sits and plays, read by the player card as gameRoomUserIsSeatAndPlayingResult. */
    public static final int userInRoomStatusResult = gameRoomUserIsSeatAndPlayingResult;
    /**
     * SEND_GAME_ROOM_USER_SOCIAL_STATUS_RESULT is this same id, 450.
     */
    public static final int userSocialStatusResult = 450;
    public static final int userUpdateProfileRequest = 451;

    // The same event under a second name: sender and listener use different names.
    public static final int connectionStateChanged = CONNECTION_STATE_CHANGED;
    /**
     * Resolves to 71. EVENT_GIFT_DOWNLOADED (72), EVENT_GIFT_DOWNLOAD_RESULT (73) and
     * EVENT_GIFT_DOWNLOAD_START (74) are separate events.
     */
    public static final int giftDownloadEvent = EVENT_GIFT_DOWNLOAD;
    public static final int relationGetResult = RELATION_GET_RESULT;
    public static final int relationModifyResult = RELATION_MODIFY_RESULT;
    /**
     * All three of these names resolve to 244.
     */
    public static final int reportUser = REPORT_USER;
    public static final int reportUserFromInfoDialog = REPORT_USER;
    public static final int EVENT_REPORT_REASON_DIALOG = REPORT_USER;
    // A room message arrived (GameRoomService posts it; the loading page caches it, the game-room
    // service relays it), and a room message's send result.
    public static final int GAME_MSG_EVENT = GAME_MSG;
    public static final int RECEIVED_LIVE_MSG = GAME_MSG;
    /**
     * These resolve to 208 and 207 respectively.
     */
    public static final int LIVE_SEND_MSG_SUCC = MSG_SEND_OK;
    public static final int LIVE_SEND_MSG_ERROR = MSG_SEND_FAILED;
    // The kill room's gift and store buttons, the gift dialog's messenger requests, cached gift list,
    // gift choice and send, and the kill store's list and buy requests, each sent under the other name.
    public static final int killGameGiveGiftDialog = KILL_GIFT_ENTER;
    public static final int showKillGameProductList = KILL_STORE_ENTER;
    /**
     * Resolves to 425, the same id as GAME_MESSENGER and GAME_MESSENGER_SEND.
     */
    public static final int GAME_MESSENGER_REQUEST = sendMessengerRequest;
    /**
     * Resolves to 366.
     */
    public static final int GIVE_GIFT_DIALOG_SHOWN = giftListCacheRequest;
    /**
     * Resolves to 120; GIFT_LIST_RESULT (156) is a separate event.
     */
    public static final int GIFT_LIST_UPDATED = GAME_GET_GIFT_LIST_CACHE_RESULT;
    /**
     * Resolves to 70, EVENT_GIFT_CLICK. GIFT_ITEM_CLICK, 154, is a separate event.
     */
    public static final int GIFT_ITEM_SELECTED = EVENT_GIFT_CLICK;
    /**
     * Resolves to 367. SM_ROOM_GIFT_SEND, 266, is a separate event.
     */
    public static final int SEND_GIFT = giftMsgClick;
    /**
     * These resolve to 381 and 377 respectively.
     */
    public static final int KILL_GAME_PRODUCT_LIST_REQUEST = killGameProductListRequest;
    public static final int KILL_GAME_BUY_PRODUCT_REQUEST = killGameBuyProductRequest;
    // The result card's close (GameResultDialog.dismiss) is the game room's close request.
    public static final int roomCloseRequest = GAME_RESULT_DISMISS;
    // A game room's list of friends to invite (GameRoomShareFriendsListFragment): its request, the
    // room's answer, and the invite of the friend picked.
    public static final int GAME_FRIEND_LIST_REQUEST = gameFriendListRequest;
    public static final int GAME_FRIEND_LIST_RESULT = FRIENDS_LIST_RESULT;
    public static final int GAME_INVITE_FRIEND = gameFriendGameInviteRequest;

    // Keys that GameRoomMsgHandler and PrivilegePromptDialog register under short names; no sender
    // names them, so until those callers name the events they mean, they only reach each other.
    public static final int A = 10000;
    public static final int B = 10001;
    public static final int B0 = 10002;
    public static final int B1 = 10003;
    public static final int B2 = 10004;
    public static final int C = 10005;
    public static final int C1 = 10006;
    public static final int C2 = 10007;
    public static final int D1 = 10008;
    public static final int D2 = 10009;
    public static final int E = 10010;
    public static final int E0 = 10011;
    public static final int E1 = 10012;
    public static final int E2 = 10013;
    public static final int F = 10014;
    public static final int F0 = 10015;
    public static final int F1 = 10016;
    public static final int F2 = 10017;
    public static final int G0 = 10018;
    public static final int H = 10019;
    public static final int H0 = 10020;
    public static final int H1 = 10021;
    public static final int H2 = 10022;
    public static final int I = 10023;
    public static final int I0 = 10024;
    public static final int I1 = 10025;
    public static final int J = 10026;
    public static final int J0 = 10027;
    public static final int J1 = 10028;
    public static final int J2 = 10029;
    public static final int K2 = 10030;
    public static final int L = 10031;
    public static final int M0 = 10032;
    public static final int M1 = 10033;
    public static final int N = 10034;
    public static final int N1 = 10035;
    public static final int O0 = 10036;
    public static final int O1 = 10037;
    public static final int P = 10038;
    public static final int P1 = 10039;
    public static final int P2 = 10040;
    public static final int Q = 10041;
    public static final int Q0 = 10042;
    public static final int Q2 = 10043;
    public static final int R = 10044;
    public static final int R0 = 10045;
    public static final int R1 = 10046;
    public static final int R2 = 10047;
    public static final int S0 = 10048;
    public static final int S2 = 10049;
    public static final int T = 10050;
    public static final int T0 = 10051;
    public static final int T1 = 10052;
    public static final int U = 10053;
    public static final int U1 = 10054;
    public static final int V = 10055;
    public static final int V0 = 10056;
    public static final int V2 = 10057;
    public static final int W = 10058;
    public static final int W0 = 10059;
    public static final int W1 = 10060;
    public static final int X0 = 10061;
    public static final int X1 = 10062;
    public static final int Y = 10063;
    public static final int Y0 = 10064;
    public static final int Y2 = 10065;
    public static final int Z0 = 10066;
    public static final int a0 = 10067;
    public static final int a1 = 10068;
    public static final int a3 = 10069;
    public static final int c0 = 10070;
    public static final int c1 = 10071;
    public static final int c3 = 10072;
    public static final int e1 = 10073;
    public static final int f = 10074;
    public static final int f1 = 10075;
    public static final int f3 = 10076;
    public static final int g2 = 10077;
    public static final int g3 = 10078;
    public static final int h = 10079;
    public static final int h2 = 10080;
    public static final int i = 10081;
    public static final int i0 = 10082;
    public static final int i1 = 10083;
    public static final int i3 = 10084;
    public static final int j = 10085;
    public static final int j2 = 10086;
    public static final int k = 10087;
    public static final int k0 = 10088;
    public static final int k1 = 10089;
    public static final int k3 = 10090;
    public static final int l = 10091;
    public static final int m = 10092;
    public static final int n = 10093;
    public static final int n1 = 10094;
    public static final int o = 10095;
    public static final int o1 = 10096;
    public static final int o2 = 10097;
    public static final int p = 10098;
    public static final int p1 = 10099;
    public static final int p2 = 10100;
    public static final int p3 = 10101;
    public static final int q = 10102;
    public static final int q0 = 10103;
    public static final int q2 = 10104;
    public static final int r = 10105;
    public static final int r0 = 10106;
    public static final int r1 = 10107;
    public static final int s = 10108;
    public static final int s1 = 10109;
    public static final int s2 = 10110;
    public static final int t = 10111;
    public static final int t0 = 10112;
    public static final int t1 = 10113;
    public static final int t2 = 10114;
    public static final int u = 10115;
    public static final int u1 = 10116;
    public static final int v = 10117;
    public static final int v0 = 10118;
    public static final int v1 = 10119;
    public static final int v2 = 10120;
    public static final int w = 10121;
    public static final int w1 = 10122;
    public static final int w2 = 10123;
    public static final int x = 10124;
    public static final int x0 = 10125;
    public static final int x1 = 10126;
    public static final int x2 = 10127;
    public static final int y = 10128;
    public static final int y1 = 10129;
    public static final int z = 10130;
    public static final int z1 = 10131;
    public static final int z2 = 10132;

    /**
     * Marked volatile so that a thread which reads a non-null instance outside the lock also sees
     * the fully constructed object. Without it, the double check in getInstance could hand out a
     * partly built SocketManager.
     */
    private static volatile SocketManager instance;

    /**
     * Holds one list per event id, in subscription order. Every read or write of the array or of a
     * list happens inside synchronized (listeners), because neither SparseArray nor ArrayList is
     * thread-safe.
     */
    private final SparseArray<List<SocketListener>> listeners = new SparseArray<>();
    /**
     * Tied to the main looper at construction. The first getInstance may therefore run on any
     * thread, and posts from worker threads still run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static SocketManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, under the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    /** Kotlin callers' name for getInstance(). */
    public static SocketManager instance() {
        return getInstance();
    }

    /** Subscribes the listener to the event; a second subscription of the same pair is ignored. */
    public SocketManager addListener(SocketListener listener, int eventId) {
        // A null listener is dropped without error, so a list never holds null and deliver never
        // calls a method on null.
        if (listener == null) {
            return this;
        }
        synchronized (listeners) {
            List<SocketListener> list = listeners.get(eventId);
            // A list is created on the first subscription to an id, and removeListener drops it
            // again once it is empty.
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(eventId, list);
            }
            // contains compares with equals, so a listener equal to one already in the list is not
            // added again. A listener subscribed to two ids sits in two lists and gets the events
            // of both.
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
        // Returns this so subscriptions can be chained, e.g. addListener(l,
        // GAME_MSG).addListener(l, MSG_SEND_OK).
        return this;
    }

    /**
     * Unsubscribes from one id only; the listener stays on every other id it joined, so a screen
     * must remove each id it added. Removing a listener or an id that was never added does
     * nothing.
     */
    public SocketManager removeListener(SocketListener listener, int eventId) {
        synchronized (listeners) {
            List<SocketListener> list = listeners.get(eventId);
            if (list != null) {
                // remove(Object) takes out the first equal entry. addListener lets at most one
                // equal entry in, so that entry is the only one.
                list.remove(listener);
                // An empty list is removed so the array keeps no lists for ids without listeners.
                // deliver then stops at its null check.
                if (list.isEmpty()) {
                    listeners.remove(eventId);
                }
            }
        }
        return this;
    }

    /**
     * register and addObserver are other names for addListener; unregister, unregisterListener and
     * removeObserver are other names for removeListener. They give the same results and return
     * value.
     */
    public SocketManager register(SocketListener listener, int eventId) {
        return addListener(listener, eventId);
    }

    public SocketManager addObserver(SocketListener listener, int eventId) {
        return addListener(listener, eventId);
    }

    /**
     * A listener added under any of the three add names can be removed under any of the three
     * remove names, since all of them reach the same lists.
     */
    public SocketManager unregister(SocketListener listener, int eventId) {
        return removeListener(listener, eventId);
    }

    public SocketManager unregisterListener(SocketListener listener, int eventId) {
        return removeListener(listener, eventId);
    }

    public SocketManager removeObserver(SocketListener listener, int eventId) {
        return removeListener(listener, eventId);
    }

    /** Delivers the event with its arguments to every listener of the id, on the main thread. */
    public void sendEvent(final int eventId, final Object... args) {
        // The check compares loopers, not threads. On the main thread, delivery runs inside this
        // call, so sendEvent returns only after every listener has run. A listener that sends
        // another event from there handles that event before the first delivery finishes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(eventId, args);
        } else {
            // From any other thread the delivery is queued and sendEvent returns at once. The
            // listener list is read only when the queued delivery runs, so a listener added in
            // between gets the event and one removed in between does not. Posts from one thread
            // run in the order they were made.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The Runnable holds the caller's args array itself. If the caller passes an
                    // explicit array and changes it before the main thread runs this, listeners
                    // see the changed contents.
                    deliver(eventId, args);
                }
            });
        }
    }

    /**
     * Called only from sendEvent, so it always runs on the main thread.
     */
    private void deliver(int eventId, Object... args) {
        List<SocketListener> copy;
        synchronized (listeners) {
            List<SocketListener> list = listeners.get(eventId);
            // With no list, or an empty one, the event is dropped. Nothing is queued for listeners
            // that subscribe later.
            if (list == null || list.isEmpty()) {
                return;
            }
            // A listener may subscribe or leave while it handles the event.
            copy = new ArrayList<>(list);
        }
        // Null args, as from sendEvent(id, (Object[]) null), become an empty array, so handlers
        // can read args.length without a null check. A call with no extra arguments already gets
        // an empty array from varargs.
        Object[] params = args == null ? new Object[0] : args;
        // Because the loop runs over the copy, a listener removed by an earlier one during this
        // loop still gets this event, and one added during it waits for the next post. An
        // exception from a listener is not caught here: it ends the loop, the listeners after it
        // miss the event, and on a direct main-thread send it propagates out of sendEvent.
        for (SocketListener listener : copy) {
            listener.onSocketEvent(eventId, params);
        }
    }

    // The other names callers send under; each is sendEvent.

    public void postEvent(int eventId, Object... args) {
        // NotifyCenter.postNotify sends through this method, with the same main-thread rule as
        // sendEvent.
        sendEvent(eventId, args);
    }

    public void post(int eventId, Object... args) {
        // The name a sender picks reaches no listener: listeners get only eventId and args,
        // whichever of these methods was called.
        sendEvent(eventId, args);
    }

    public void send(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    public void sendMessage(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    public void sendMsgBroadcast(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    public void notifyListeners(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    public void notifyListener(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    public void notifyEvent(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    public void sendRequest(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    public void dispatch(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    /**
     * The args are delivered as given, with no conversion.
     */
    public void sendJson(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    public void sendMessageWithData(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    /**
     * The call is a plain sendEvent, with nothing added for gifts.
     */
    public void sendGiftMessage(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    /**
     * Only delivers the event; any work must be done by a listener.
     */
    public void sendDownloadRequest(int eventId, Object... args) {
        sendEvent(eventId, args);
    }

    /**
     * Nothing is stored, so a listener that subscribes after this call does not get the event.
     */
    public void put(int eventId, Object... args) {
        sendEvent(eventId, args);
    }
}
