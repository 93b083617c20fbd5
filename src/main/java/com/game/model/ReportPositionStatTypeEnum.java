/*
 * Report points used for statistics, numbered 1 to 5: user info dialog, sensitive words and
 * security words in single chat, security words in public chat, and Block.
 */
package com.game.model;

/**
 * 安全词汇：
 *
 * 按照安全词汇跟敏感词汇的不同上报点区分
 *
 * 1.用户信息弹窗上举报，G语音房、聊天 举报与举报原因
 * 2.单聊敏感词汇举报，直接上报客户端配置需要多一个状态码
 * 3.单聊安全词汇举报，直接上报客户端配置需要多一个状态码
 * 4.周边区域上报安全词汇举报，直接上报客户端配置需要多一个状态码
 * 5 头像 互撸上的举报
 */
public enum ReportPositionStatTypeEnum {
    userInfoDialog(1),
    sensitiveWordInSingleChat(2),
    securityWordsInSingleChat(3),
    securityWordsInPublicChat(4),
    /**
     * Block is 5 here but 3 in ReportPositionTypeEnum, so the values of the two enums are not
     * interchangeable.
     */
    Block(5),
    ;
    private final int value;

    private ReportPositionStatTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
