package com.game.model.topshow;

/**
 * String fields have defaults, so they start non-null. bg1 and bg2 are #RRGGBB colour strings;
 * topshow1 and topshow2 are ids held as text.
 */
public class TopShowCardConfig {
    /**
     * 0填牌抽卡重复 	cardCosts1 首次抽卡
     */
    public long freeLottery;
    // 进入面板，消耗1张门票
    public long ticket;
    /**
     * 0填牌抽卡重复0~10消耗的头条币     cardCosts1 重复10消耗的头条币
     */
    public long coin10;
    public long coin1;

    /**
     *  0填牌抽卡重复是否有免费活动    cardCosts1 /
     */
    public boolean isHasFreeActivity;
    /**
     * 0填牌抽卡重复免费活动入口图   cardCosts1 /
     */
    public String imgEn = "711464435911598082";
    public String imgAr = "711464435911598082";
    /**
     * 0填牌抽卡重复免费活动文案     cardCosts1 /
     */
    public String docEn = "英语文案";
    public String docAr = "阿语文案";
    /**
     * 0填牌抽卡重复随机赠送topshow id   cardCosts1 /
     */
    public String topshow1 = "711427381044551682";
    /**
     * 0填牌抽卡重复促销弹窗背景颜色   cardCosts1 /
     */
    public String bg1 = "#F79031";
    /**
     * 0填牌抽卡重复随机赠送topshow id   cardCosts1 /
     */
    public String topshow2 = "711427474236743682";
    /**
     * 0填牌抽卡重复集合弹窗背景颜色
     */
    public String bg2 = "#7DCDFE";


}
