package com.lanvalix.md.sso;

/**
 * Each constant carries a numeric code, and valueOf(int) maps codes back to constants. Codes are
 * not contiguous, so do not derive them from ordinal().
 */
public enum GameNotifyType {

  /**
   * 1	加好友
   * 2	同意好友
   * 3	邀请进房
   * 4	双人游戏
   * 5	通知中心跳转
   * 6	通用奖励
   * 7	任务完成奖励
   * 8   完成任务奖励
   * 9   好友被删除
   * 10  聊天信息不检查敏感词汇
   * 11  双人游戏邀请
   * 12  独立游戏房间屏蔽聊天文字
   * 13  用户违规封禁/解禁通知
   * 14  用戶 game coin 数量变化通知
   * 15 用戶自动添加为好友
   * 16 PK奖励
   * 18 送新人头条
   * 19 官方渠道信息
   * 20 武器推送信息，如添加武器成功
   * 41  插旗音效等
   * 42  vip变化通知（vip升级，vip过期）
   * 1000 会话列表双人游戏点击跳转
   * 1003 第二天游戏提醒
   * 1004 语音聊天邀请
   */

    NOTIFY_FRIEND_APPLY(1),
    NOTIFY_FRIEND_AGREE(2),
    NOTIFY_FRIEND_INVITE_ROOM(3),
    NOTIFY_FRIEND_GAMING_INVITE(4),
    NOTIFY_LINK(5),
    NOTIFY_REWARD(6),
    NOTIFY_NEW_TASK_FINISH(7),
    NOTIFY_ACTIVITY_REWARD(8),
    NOTIFY_FRIEND_BE_DELETE(9),
    NOTIFY_CHAT_NOT_CHECK_SENSITIVE(10),
    NOTIFY_FRIEND_DOUBLE_GAME(11),
    NOTIFY_GAME_ROOM_BLOCK_MSG(12),
    NOTIFY_USER_UGLY_FORBID(13),
    NOTIFY_USER_COIN_CHANGE(14),
    NOTIFY_USER_FRIEND_ADD_AUTO(15),
    NOTIFY_REWARD_GIFT(16),
    NOTIFY_TOP_SHOW_SYNTHESIS(17),
    NOTIFY_TOP_SHOW_NEW(18),
    NOTIFY_SEND_MSG_TO_FRIENDS(19),
    NOTIFY_WEAPON_MSG(20), //武器消息推送推送
    NOTIFY_TOP_SHOW_TICKET(21),
    NOTIFY_CLONE_FRIEND_PROCESS(22), /* 当前任务进度  */
    NOTIFY_CLONE_FRIEND(23), /* 已经结果 拟人好友领取勋章 */
    NOTIFY_WEALTH_COIN(24),/* 投注财富值 */
    NOTIFY_WEALTH_INVITE_ENTER(25),/* 邀请财富值好友 */

    NOTIFY_SHIELD_PROTECT_IN_ROOM(30),/*房间内责任护盾过期提醒*/

    NOTIFY_KEEP_VIP_LEVEL(31),
    NOTIFY_ADD_OIL_IN_ROOM(32),/*AR消琵琶提醒打油*/

    NOTIFY_UPLOAD_ZEGO_LOG(33),/*收到该指令后，SDK立即上传一次ZEGO SDK日志*/
    NOTIFY_UPLOAD_LOG(34),/*收到该指令后，SDK立即上传一次业务日志*/
    REPORT_COMPETITOR_INFO(35),  //根据uid获取竞争对手数据
    GET_TICKET(36), /*获取兑换券*/
    RECHARGE_COIN(37), /*充值银豆*/
    RECHARGE_DIAMONDS(38), /*充值钻石*/
    
    NOTIFY_UDESK_MESSAGE(39), /*UDESK客服系统客服新消息回复通知*/
    UPDATE_PROFILE_INFO(40),/* 刷新用户信息 */
    NOTIFY_SEND_ACTIVITY_CARD_MSG(41),/* 插旗音效等 */
    VIP_LEVEL_CHANGE_NOTIFY(42), //vip变化通知（vip升级，vip过期）
    
    
    NOTIFY_DOUBLE_GAME_INVITE_MSG(1000),/*双人游戏邀请用于会话列表的消息*/

    NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO(1001),//好友请求数为0


    APP_TOMORROW_NOTIFY(1003),/*第二天游戏提醒*/
    
    NOTIFY_FRIEND_VOICE_ROOM_INVITE(1004),

    NOTIFY_COMMON(0),

    /**
     * Fallback returned by valueOf(int) for any code not listed, so callers never get null. Keep
     * every code unique, because the lookup returns the first match in declaration order.
     */
    NOT_SUPPORT(-1);

    private final int code;

    GameNotifyType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * This overloads the built-in valueOf(String) by parameter type. It scans values() linearly on
     * each call.
     */
    public static GameNotifyType valueOf(int code) {
        for (GameNotifyType val : GameNotifyType.values()) {
            if (code == val.value()) {
                return val;
            }
        }

        return NOT_SUPPORT;
    }
}
