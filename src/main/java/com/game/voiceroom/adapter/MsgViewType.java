/*
 * Lists the chat message view types, each with a fixed int code. The codes run from 0 to 11 in
 * declaration order, so each code equals the constant's ordinal.
 */
package com.game.voiceroom.adapter;

public enum MsgViewType {
    VIEW_USER_TEXT(0),          //用户聊天文本
    VIEW_SYSTEM(1),             //系统消息
    VIEW_GIFT_SENT(2),          //送礼消息
    TYPE_FRIEND_APPLY(3),       //添加好友
    TYPE_FRIEND_ACCEPT(4),      //同意好友请求
    TYPE_SEND_LUCKY_BAG(5),     //发红包
    TYPE_THANK_LUCKY_BAG(6),    //感谢红包消息
    TYPE_VEHICLE(7),            //座驾消息
    TYPE_SEND_DICE(8),          //发送骰子
    TYPE_PICTURE(9),            //图片
    TYPE_UNKNOWN(10),           //未知消息
    TYPE_LUCKY_NUM(11),         //幸运数字消息

    ;
    private final int code;

    MsgViewType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
