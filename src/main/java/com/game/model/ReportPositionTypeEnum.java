/*
 * Report positions keyed by int value: sensitive, security, Block, profile card, and Other as -1,
 * read through getValue.
 */
package com.game.model;

public enum ReportPositionTypeEnum {
    SensitiveWord(1),//敏感
    SecurityWords(2),//安全
    Block(3), //互撸
    ProfileCard(4),//profile资料
    Other(-1),//其他
    ;
    private final int value;

    private ReportPositionTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
