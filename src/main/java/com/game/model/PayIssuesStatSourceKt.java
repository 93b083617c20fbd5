package com.game.model;

/**
 * Codes 1 to 5 are plain ints; the PayIssuesStatSource annotation is kept only in source, so
 * nothing checks them.
 */
public final class PayIssuesStatSourceKt {

    /**
     * 充值问题反馈统计扩展
     *
     * 统计维度扩展
     *
     * 1.我的金币：
     *
     * a. 充值弹窗：我的金币-充金币-(弹窗内部充值提交)
     *
     * b. Game页充值：我的金币-充金币-点击钻石快捷充值跳转到Game页面-点充值跳来源充值页面
     *
     * 2.游戏房页面充值：各种弹窗点击后跳钻石Game充值 人气群、条幅、取名、控制权限等
     *
     * 3.聊天房页面充值：各种弹窗点击后跳金币/钻石充值 送礼、开房跳金币充值  flyHorn跳钻石充值
     *
     * 4.H5页面充值：web路由跳充值，(svip、周免卡、送礼物、直播打赏等跳转充值)
     *
     * 5.外链或者其他公众号入口跳转充值 一般使用native路由入口多
     *
     *
     * 跳转G或者W说明：
     *
     * G：单期充值
     *
     * W：分期充值
     *
     */
    public static final int  MY_COINS=1;//我的金币
    public static final int  GAME_ROOM=2;//游戏房内充值
    public static final int  CHAT_ROOM=3;//语音房内充值
    public static final int  H5=4;//H5充值
    public static final int  OTHER=5;//其他方式充值
}
