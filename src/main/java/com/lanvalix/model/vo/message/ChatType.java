package com.lanvalix.model.vo.message;

/**
 * 消息类型定义
 */
public enum ChatType {
    /**
     * 发送图片
     */
    PIC_FILE(1),
    /**
     * 发送语音
     */
    VOICE(2),
    /**
     * 发送视频
     */
    VIDEO_FILE(4),
    /**
     * 提醒
     */
    SYS(10),

    /**
     * 文字
     */
    TEXT(12),

    /**
     * 分享tag的卡片
     */
    CARD_T1(31),
    /**
     * fun tag的卡片
     */
    CARD_T2(32),
    /**
     * 附近的的卡片
     */
    CARD_T3(33),
    /**
     * 主页tag的卡片
     */
    CARD_T4(34),
    /**
     * 查看我，分享等
     */
    FOLLOW_ME(51),
    /**
     * 发送feed卡片
     */
    SHARE_FEED_CARD(52),
    /**
     * 对方发送 xx 好友给你
     */
    SHARE_USER_CARD(53),

    /**
     * 打招呼
     */
    SAY_HI(54),

    SHARE_FEED_CARD_TEXT(55),

    /**
     * 帖子 非 v-log
     */
    SHARE_FEED_CARD_PASTER(56),

    /**
     * 系统通知 你打了招呼
     */
    SYS_SAY_HI_TIP(57),

    /**
     * 发free vip
     */
    SEND_VIP(60),

    /**
     * 系统灰色tips
     */
    SYS_TEXT_TIP(62),

    LOCATION(64),

    /********************* tag 分享卡片 **********************/
    /**
     * tag channel 第一个卡片区域
     */
    TAG_RECOMMEND_USER(65),
    TAG_RECOMMEND_USER_REPLY(66),

    /**
     * 推荐最新主题卡片
     */
    RECO_LASTEST_CIRCLE(68),

    /**
     * 推荐最新小组汽泡
     */
    RECO_LASTEST_GROUP(69),

    /**
     * 生日tip
     */
    BIRTHDAY_TIP(70),

    /**
     * 生日文本显示
     */
    BIRTHDAY_TEXT(71),

    /**
     * 陌生人提醒礼物
     */
    STRANGER_GIFT_TIPS(72),

    /**
     * 关系运营消息
     */
    RELATION_OP(100),
    /**
     * 双人游戏邀请卡片
     */
    DOUBLE_GAME_INVITE(120),


    /**
     * 被动收金币
     */
    REWARD_INFO(122),

    /**
     * 领取主动收金币
     */
    REWARD_GIFT(123),

    /**
     * 守护信息
     */
    GUARD_INFO(124),


    /**
     * 赠送的 activity 注册礼物
     */
    ACTIVITY_REWARD_INFO(125),

    /**
     * activity 查看注册礼物
     */
    ACTIVITY_REWARD_GIFT(126),

    /**
     * wealth 邀请好友
     */
    ACTIVITY_WEALTH_INVITE_FRIEND(127),

    /**
     * wealth 邀请好友 等待加入
     */
    ACTIVITY_WEALTH_JOINED(128),

    /**
     * wealth 邀请 我 展现
     */
    ACTIVITY_WEALTH_INVITE_ME(129),

    /**
     * wealth 开金币
     */
    ACTIVITY_WEALTH_COIN(130),

    /**
     * wealth 邀请提醒
     */
    ACTIVITY_WEALTH_REMIND(131),

    /**
     *  target system say-hi checking tip
     */
    INVITE_CHECKING(132),

    /**
     * 会话中贴图单独类型
     */
    PASTER_IMG(133),

    /**
     * 活动卡片
     */
    ACTIVITY_CARD(134),

    /**
     * 礼物卡片
     */
    GIFT_CARD(135),

    /**
     * 灰色tips
     */
    GRAY_TIPS(136),

    /******************* 视频聊天部分 ******************/
    /**
     * 发送视频邀请
     */
    VIDEO_CHAT_SINGLE_INVITE(302),
    /**
     * 视频邀请取消
     */
    VIDEO_CHAT_SINGLE_INVITE_CANCEL(303),
    /**
     * 视频邀请接受
     */
    VIDEO_CHAT_SINGLE_INVITE_RECV(304),
    /**
     * 视频邀请-超时挂断
     */
    VIDEO_CHAT_SINGLE_INVITE_TIME_OUT(305),
    /**
     * 视频邀请-拒绝邀请
     */
    VIDEO_CHAT_SINGLE_INVITE_REFUSE(306),
    /**
     * 视频繁忙
     */
    VIDEO_CHAT_SINGLE_BUSYING(307),

    /******************* 群信息部分 ******************/
    /**
     * 新成员加入群组通知
     */
    NEW_GROUP_MEMBER_JOIN_EVENT(402),
    /**
     * 主动退出群组通知
     */
    ACTIVE_QUIT_GROUP_EVENT(403),
    /**
     * 群主推荐卡片
     */
    GROUP_INFO_SHARE(405),
    /**
     * 被动退出群组通知
     */
    PASSIVE_QUIT_GROUP_EVENT(406),
    /**
     * 用户申请加入群组通知
     */
    AUDIT_USER_JOIN_GROUP_EVENT(490),
    /**
     * 推荐群卡片
     */
    GROUP_SYS_RECOMMENDS(491),
    /**
     * 成员邀请其他人进入群
     */
    AUDIT_MEMBER_INVITE_OTHER_EVENT(492),

    /**
     * 互为好友卡片
     */
    BECOME_FRIEND(600),

    /**
     * 克隆卡片
     */
    BECOME_FRIEND_CLONE(601),

    /**
     * 克隆卡片的灰色tip
     */
    BECOME_FRIEND_CLONE_TIP(602),

    /**
     *  检测敏感的对话
     */
    SENSITIVE_CONTINUE_CHAT(603),

    /**
     * 撤回了该消息
     */
    WITHDRAW_TIP(701),

    /**
     * 透传信息
     */
    Passthrough(10000),

    /**
     * 未知消息类型
     */
    UNKNOWN(0),
    ;

    /**
     * The wire code; it is not the ordinal, since codes are sparse and UNKNOWN (0) is declared
     * last.
     */
    private int code;

    ChatType(int code) {
        this.code = code;
    }

    /**
     * Code used for storage and transport; compare against this, not ordinal().
     */
    public int value() {
        return code;
    }


    /**
     * Linear search over all constants, so each code must be unique; the first match wins.
     */
    public static ChatType valueOf(int code) {
        for (ChatType type : values()) {
            if (code == type.code) {
                return type;
            }
        }
        // UNKNOWN is a single shared constant, so an unmatched code overwrites its code for every
        // holder; value() on UNKNOWN returns the most recent unmatched code, not 0.
        UNKNOWN.code = code;
        return UNKNOWN;
    }
}
