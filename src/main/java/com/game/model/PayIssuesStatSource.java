package com.game.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 充值问题反馈统计扩展
 * <p>
 * 统计维度扩展
 * <p>
 * 1.我的金币：
 * <p>
 * a. 充值弹窗：我的金币-充金币-(弹窗内部充值提交)
 * <p>
 * b. Game页充值：我的金币-充金币-点击钻石快捷充值跳转到Game页面-点充值跳来源充值页面
 * <p>
 * 2.游戏房页面充值：各种弹窗点击后跳钻石Game充值 人气群、条幅、取名、控制权限等
 * <p>
 * 3.聊天房页面充值：各种弹窗点击后跳金币/钻石充值 送礼、开房跳金币充值  flyHorn跳钻石充值
 * <p>
 * 4.H5页面充值：web路由跳充值，(svip、周免卡、送礼物、直播打赏等跳转充值)
 * <p>
 * 5.外链或者其他公众号入口跳转充值 一般使用native路由入口多
 * <p>
 * <p>
 * 跳转G或者W说明：
 * <p>
 * G：单期充值
 * <p>
 * W：分期充值
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER})
public @interface PayIssuesStatSource {

}
