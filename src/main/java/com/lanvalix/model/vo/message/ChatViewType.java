/*
 * Gives every chat bubble layout a fixed int code and picks the layout for a message. Constants
 * mostly come in receive/send pairs, and the codes skip some numbers. valueOf(int) turns a stored
 * code back into a constant. getChattingViewType first checks two message types that ignore
 * direction. It then branches on the message's direction (received, sent or system) and matches
 * its type inside that branch. Anything left unmatched ends as SEND_UNKNOWN for sent messages, or
 * RECV_UNKNOWN otherwise.
 */
package com.lanvalix.model.vo.message;

import com.lanvalix.model.vo.newmsg.MsgEntity;

public enum ChatViewType {

    /**
     * 文本
     */
    RECV_TEXT(0),
    /**
     * Receive and send variants of a message kind take adjacent codes, so text is 0 and 1, but 2
     * is skipped and valueOf(2) yields RECV_UNKNOWN.
     */
    SEND_TEXT(1),

    /**
     * 语音消息
     */
    RECV_VOICE(3),
    SEND_VOICE(4),

    /**
     * 图片消息
     */
    RECV_PIC(5),
    SEND_PIC(6),


    /**
     * Gif表情
     */
    RECV_PASTER(7),
    SEND_PASTER(8),

    /**
     * 视频消息
     */
    RECV_VIDEO(9),
    SEND_VIDEO(10),


    /**
     * 卡片消息
     */
    CARD_T1(13),
    /**
     * CARD_T1 and CARD_T2 have no direction variant: getChattingViewType returns the same constant
     * for received and sent cards of these types.
     */
    CARD_T2(14),
    RECV_CARD_T3(15),
    SEND_CARD_T3(16),
    RECV_CARD_T4(17),
    SEND_CARD_T4(18),


    /**
     * 有人想认识你
     */
    RECV_FOLLOW_ME(19),
    SEND_FOLLOW_ME(20),


    /**
     * 分享动态卡片
     */
    RECV_SHARE_FEED_CARD(21),
    SEND_SHARE_FEED_CARD(22),


    /**
     * 分享名片
     */
    RECV_SHARE_USER_CARD(23),
    SEND_SHARE_USER_CARD(24),


    /**
     * 想认识你
     */
    RECV_WANT_TO_CHAT(25),
    SEND_WANT_TO_CHAT(26),


    /**
     * getChattingViewType produces these two only in its sent branch, so a received
     * SHARE_FEED_CARD_TEXT or SHARE_FEED_CARD_PASTER message falls through to RECV_UNKNOWN.
     */
    SEND_SHARE_FEED_CARD_TEXT(27),
    SEND_SHARE_FEED_CARD_PASTER(28),


    /**
     * 破冰的提示
     */
    SYS_BREAK_ICE_TIP(29),


    /**
     * 接收送礼物消息
     */
    RECV_GIFT(31),
    SEND_GIFT(32),


    /**
     * 发送VIP
     */
    SEND_SEND_VIP(33),
    RECV_SEND_VIP(34),


    /**
     * 系统提示
     */
    SYS_TEXT_TIP(38),

    /**
     * 分享名片
     */
    RECV_SHARE_USER_CARD_RECOMMEND(39),


    RECV_SHARE_GROUP(40),
    SEND_SHARE_GROUP(41),


    /**
     * 新人加入
     */
    GROUP_NEW_JOINED(42),


    /**
     * 某人请求加入
     */
    GROUP_JOIN_APPLY(44),


    /**
     * 主动退出
     */
    GROUP_ACTIVE_QUIT(45),

    /**
     * 被动退出
     */
    GROUP_PASSIVE_QUIT(46),


    PROFILE_LIKE_EACH(47),


    RECV_LOCATION(48),
    SEND_LOCATION(49),

    RECV_GROUP_INFO_SHARE(50),
    SEND_GROUP_INFO_SHARE(51),

    GROUP_SYS_RECOMMEND(52),

    INVITE_JOIN_GROUP(53),

    RECV_TAG_RECO_USER(54),
    SEND_TAG_RECO_USER(55),
    /**
     * getChattingViewType produces this reply layout only in the sent branch; a received
     * TAG_RECOMMEND_USER_REPLY ends as RECV_UNKNOWN.
     */
    SEND_TAG_RECO_USER_REPLY(56),

    SYS_RECO_LASTEST_CIRCLE(57),
    SYS_RECO_LASTEST_GROUP(58),

    SYS_BIRTHDAY_TIP(59),
    SEND_BIRTHDAY_TEXT(60),
    RECV_BIRTHDAY_TEXT(61),

    /**
     *送礼物
     */
    FAKE_SEND_GIFT_TIP(62),

    BECOME_FRIEND_TIP(63),

    /**
     * 双人游戏邀请信息
     */
    SEND_DOUBLE_GAME_INVITE(64),
    RECV_DOUBLE_GAME_INVITE(65),

    SEND_REWARD_GIFT(66),
    RECV_REWARD_GIFT(67),

    SEND_GUARD_INFO(68),
    RECV_GUARD_INFO(69),

    SEND_ACTIVITY_REWARD_GIFT(70),
    RECV_ACTIVITY_REWARD_GIFT(71),

    SEND_ACTIVITY_WEALTH_INFO(72),
    RECV_ACTIVITY_WEALTH_INFO(73),

    SEND_INVITE_CHECKING(74),
    RECV_INVITE_CHECKING(75),

    SYS_WITHDRAW(76),

    /**
     * 系统会话消息
     * */
    RECV_SYS_TEXT(77),


    SEND_ACTIVITY_CARD(78),
    RECV_ACTIVITY_CARD(79),

    SEND_GIFT_CARD(80),
    RECV_GIFT_CARD(81),

    /**
     * gray单向消息接收
     */
    GRAY_TIPS_TEXT(82),

    /**
     * UNKNOWN TYPE
     */
    RECV_UNKNOWN(100),
    /**
     * Fallback for sent messages whose type has no match in the sent branch; the other unmatched
     * cases use RECV_UNKNOWN.
     */
    SEND_UNKNOWN(101);


    /**
     * Codes are unique across constants, which lets valueOf(int) find a code by scanning.
     */
    private final int code;

    ChatViewType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Scans the constants in declaration order and returns the first one whose code equals val. It
     * is an overload beside the built-in valueOf(String) that looks up by name.
     */
    public static ChatViewType valueOf(int val) {
        for (ChatViewType value : ChatViewType.values()) {
            if (val == value.code) {
                return value;
            }
        }
        // Covers codes that no constant has, such as 2 or 30, and negative values. RECV_UNKNOWN's
        // own code 100 also lands here by a direct match.
        return RECV_UNKNOWN;
    }



    /**
     * 聊天消息
     */
    public static ChatViewType getChattingViewType(MsgEntity msg) {

        // Tested with ==, so a null direction matches none of the three branches below and the
        // method returns RECV_UNKNOWN.
        ChatDirection flow = msg.direction;

        ChatType type = msg.msgType;

        /**
         * 群组系统推荐
         */
        if (ChatType.GROUP_SYS_RECOMMENDS == type) {
            // Checked before direction, so a group system recommendation gets the same layout
            // whichever way it flowed.
            return GROUP_SYS_RECOMMEND;
        }


        /**
         * 撤回消息
         */
        if (ChatType.WITHDRAW_TIP == type) {
            // Withdrawn-message tips likewise skip the direction branches and always render as
            // SYS_WITHDRAW.
            return SYS_WITHDRAW;
        }


        if (ChatDirection.RECV == flow) {


            // Reward info and activity reward info are drawn with the plain text layout, the same
            // as TEXT.
            if (ChatType.TEXT == type
                    || ChatType.REWARD_INFO == type
                    || ChatType.ACTIVITY_REWARD_INFO == type) {

                /**
                 * 系统消息、提示消息
                 * convId = 10000000
                 */
                if (10000000 == msg.convId) {
                    // Only received text-like messages are checked against conversation 10000000.
                    // For example, a TEXT from that conversation becomes RECV_SYS_TEXT, while the
                    // same type from any other conversation becomes RECV_TEXT.
                    return RECV_SYS_TEXT;
                }

                return RECV_TEXT;

            } else if (ChatType.VOICE == type) {
                return RECV_VOICE;
            } else if (ChatType.PIC_FILE == type) {
                return RECV_PIC;
            } else if (ChatType.PASTER_IMG == type) {
                return RECV_PASTER;
            } else if (ChatType.VIDEO_FILE == type) {
                return RECV_VIDEO;
            } else if (ChatType.CARD_T1 == type) {
                return CARD_T1;
            } else if (ChatType.CARD_T2 == type) {
                return CARD_T2;
            } else if (ChatType.CARD_T3 == type) {
                return RECV_CARD_T3;
            } else if (ChatType.CARD_T4 == type) {
                return RECV_CARD_T4;
            } else if (ChatType.SAY_HI == type) {
                return RECV_WANT_TO_CHAT;
            } else if (ChatType.FOLLOW_ME == type) {
                return RECV_FOLLOW_ME;
            } else if (ChatType.SHARE_FEED_CARD == type) {
                return RECV_SHARE_FEED_CARD;
            } else if (ChatType.SHARE_USER_CARD == type) {
                return RECV_SHARE_USER_CARD;
            } else if (ChatType.SEND_VIP == type) {
                return RECV_SEND_VIP;
            } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_RECV == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == type
                    || ChatType.VIDEO_CHAT_SINGLE_BUSYING == type) {
                // All six single video-chat invite states, from invite through cancel, timeout,
                // refusal and busy, collapse into one system tip layout.
                return SYS_TEXT_TIP;

            } else if (ChatType.AUDIT_USER_JOIN_GROUP_EVENT == type) {
                // Join-request auditing appears only in the received branch. A sent
                // AUDIT_USER_JOIN_GROUP_EVENT therefore returns SEND_UNKNOWN.
                return GROUP_JOIN_APPLY;
            } else if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == type) {
                return GROUP_NEW_JOINED;
            } else if (ChatType.ACTIVE_QUIT_GROUP_EVENT == type) {
                return GROUP_ACTIVE_QUIT;
            } else if (ChatType.PASSIVE_QUIT_GROUP_EVENT == type) {
                return GROUP_PASSIVE_QUIT;

            } else if (ChatType.LOCATION == type) {
                return RECV_LOCATION;
            } else if (ChatType.GROUP_INFO_SHARE == type) {
                return RECV_GROUP_INFO_SHARE;

            } else if (ChatType.AUDIT_MEMBER_INVITE_OTHER_EVENT == type) {
                return INVITE_JOIN_GROUP;
            } else if (ChatType.TAG_RECOMMEND_USER == type) {
                return RECV_TAG_RECO_USER;
            } else if (ChatType.BIRTHDAY_TEXT == type) {
                return RECV_BIRTHDAY_TEXT;

            } else if (ChatType.DOUBLE_GAME_INVITE == type) {
                return RECV_DOUBLE_GAME_INVITE;

            } else if (ChatType.REWARD_GIFT == type) {
                return RECV_REWARD_GIFT;
            }else if (ChatType.ACTIVITY_REWARD_GIFT == type) {
                return RECV_ACTIVITY_REWARD_GIFT;
            } else if (ChatType.ACTIVITY_CARD == type) {
                return RECV_ACTIVITY_CARD;
            } else if (ChatType.GIFT_CARD == type) {
                return RECV_GIFT_CARD;
            } else if (ChatType.GUARD_INFO == type) {
                return RECV_GUARD_INFO;
            } else if (ChatType.INVITE_CHECKING == type) {
                return RECV_INVITE_CHECKING;

            } else if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == type
                    || ChatType.ACTIVITY_WEALTH_JOINED == type
                    || ChatType.ACTIVITY_WEALTH_INVITE_ME == type
                    || ChatType.ACTIVITY_WEALTH_COIN == type
                    || ChatType.ACTIVITY_WEALTH_REMIND == type) {
                return RECV_ACTIVITY_WEALTH_INFO;

            } else if (ChatType.GRAY_TIPS == type) {
                // A received type with no match leaves this chain without returning, so control
                // reaches the RECV_UNKNOWN at the end of the method.
                return GRAY_TIPS_TEXT;
            }

        } else if (ChatDirection.SEND == flow) {

            // Sent text is not checked against the system conversation ID, so every sent text-like
            // message uses SEND_TEXT.
            if (ChatType.TEXT == type
                    || ChatType.REWARD_INFO == type
                    || ChatType.ACTIVITY_REWARD_INFO == type) {

                return SEND_TEXT;

            } else if (ChatType.VOICE == type) {
                return SEND_VOICE;
            } else if (ChatType.PIC_FILE == type) {
                return SEND_PIC;
            } else if (ChatType.PASTER_IMG == type) {
                return SEND_PASTER;
            } else if (ChatType.VIDEO_FILE == type) {
                return SEND_VIDEO;
            } else if (ChatType.CARD_T1 == type) {
                return CARD_T1;
            } else if (ChatType.CARD_T2 == type) {
                return CARD_T2;
            } else if (ChatType.CARD_T3 == type) {
                return SEND_CARD_T3;
            } else if (ChatType.CARD_T4 == type) {
                return SEND_CARD_T4;
            } else if (ChatType.SAY_HI == type) {
                return SEND_WANT_TO_CHAT;
            } else if (ChatType.FOLLOW_ME == type) {
                return SEND_FOLLOW_ME;
            } else if (ChatType.SHARE_FEED_CARD == type) {
                return SEND_SHARE_FEED_CARD;
            } else if (ChatType.SHARE_USER_CARD == type) {
                return SEND_SHARE_USER_CARD;
            } else if (ChatType.SHARE_FEED_CARD_TEXT == type) {
                return SEND_SHARE_FEED_CARD_TEXT;
            } else if (ChatType.SHARE_FEED_CARD_PASTER == type) {
                return SEND_SHARE_FEED_CARD_PASTER;
            } else if (ChatType.SEND_VIP == type) {
                return SEND_SEND_VIP;
            } else if (ChatType.VIDEO_CHAT_SINGLE_INVITE == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_CANCEL == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_RECV == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_TIME_OUT == type
                    || ChatType.VIDEO_CHAT_SINGLE_INVITE_REFUSE == type
                    || ChatType.VIDEO_CHAT_SINGLE_BUSYING == type) {
                // Group join, quit and video-invite events map to the same direction-neutral
                // constants as in the received branch.
                return SYS_TEXT_TIP;

            } else if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == type) {
                return GROUP_NEW_JOINED;
            } else if (ChatType.ACTIVE_QUIT_GROUP_EVENT == type) {
                return GROUP_ACTIVE_QUIT;
            } else if (ChatType.PASSIVE_QUIT_GROUP_EVENT == type) {
                return GROUP_PASSIVE_QUIT;

            } else if (ChatType.LOCATION == type) {
                return SEND_LOCATION;
            } else if (ChatType.GROUP_INFO_SHARE == type) {
                return SEND_GROUP_INFO_SHARE;
            } else if (ChatType.TAG_RECOMMEND_USER == type) {
                return SEND_TAG_RECO_USER;
            } else if (ChatType.TAG_RECOMMEND_USER_REPLY == type) {
                return SEND_TAG_RECO_USER_REPLY;
            } else if (ChatType.BIRTHDAY_TEXT == type) {
                return SEND_BIRTHDAY_TEXT;

            } else if (ChatType.DOUBLE_GAME_INVITE == type) {
                return SEND_DOUBLE_GAME_INVITE;

            } else if (ChatType.REWARD_GIFT == type) {
                return SEND_REWARD_GIFT;
            }else if (ChatType.ACTIVITY_REWARD_GIFT == type) {
                return SEND_ACTIVITY_REWARD_GIFT;
            } else if (ChatType.ACTIVITY_CARD == type) {
                return SEND_ACTIVITY_CARD;
            } else if (ChatType.GIFT_CARD == type) {
                return SEND_GIFT_CARD;
            } else if (ChatType.GUARD_INFO == type) {
                return SEND_GUARD_INFO;
            } else if (ChatType.INVITE_CHECKING == type) {
                return SEND_INVITE_CHECKING;

            } else if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == type
                    || ChatType.ACTIVITY_WEALTH_JOINED == type
                    || ChatType.ACTIVITY_WEALTH_INVITE_ME == type
                    || ChatType.ACTIVITY_WEALTH_COIN == type
                    || ChatType.ACTIVITY_WEALTH_REMIND == type) {
                return SEND_ACTIVITY_WEALTH_INFO;

            } else if (ChatType.GRAY_TIPS == type) {
                return GRAY_TIPS_TEXT;
            }

            // Unlike the received and system branches, the sent branch ends with its own fallback
            // here.
            return SEND_UNKNOWN;

        } else if (ChatDirection.SYS == flow) {

            // System messages draw on a separate set of types from those handled in the two
            // direction branches; only the group join and quit events appear in both.
            if (ChatType.SYS_TEXT_TIP == type) {
                return SYS_TEXT_TIP;
            } else if (ChatType.NEW_GROUP_MEMBER_JOIN_EVENT == type) {
                return GROUP_NEW_JOINED;
            } else if (ChatType.ACTIVE_QUIT_GROUP_EVENT == type) {
                return GROUP_ACTIVE_QUIT;
            } else if (ChatType.PASSIVE_QUIT_GROUP_EVENT == type) {
                return GROUP_PASSIVE_QUIT;

            } else if (ChatType.RECO_LASTEST_CIRCLE == type) {
                return SYS_RECO_LASTEST_CIRCLE;
            } else if (ChatType.RECO_LASTEST_GROUP == type) {
                return SYS_RECO_LASTEST_GROUP;
            } else if (ChatType.BIRTHDAY_TIP == type) {
                return SYS_BIRTHDAY_TIP;
            } else if (ChatType.STRANGER_GIFT_TIPS == type) {
                // STRANGER_GIFT_TIPS is shown with the FAKE_SEND_GIFT_TIP layout, not with either
                // gift message layout.
                return FAKE_SEND_GIFT_TIP;
            } else if (ChatType.BECOME_FRIEND == type
                    || ChatType.BECOME_FRIEND_CLONE_TIP == type
                    || ChatType.BECOME_FRIEND_CLONE == type) {
                // Three distinct become-friend types share one tip layout.
                return BECOME_FRIEND_TIP;

            }

        }

        // Reached for an unmatched received type, an unmatched system type, or a direction outside
        // RECV, SEND and SYS.
        return RECV_UNKNOWN;
    }
}
