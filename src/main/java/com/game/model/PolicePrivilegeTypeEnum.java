/*
 * Police management actions keyed by int value: mute, remove avatar and remove name, with Other as
 * -1 for anything else.
 */
package com.game.model;

/**
 * 警察管理操作权限：
 * 1.禁言；
 * 2.移除头像；
 * 3.移除昵称。
 */
public enum PolicePrivilegeTypeEnum {
    ShutUp(1),
    RemoveAvatar(2),
    RemoveName(3),
    Other(-1),
    ;
    private final int value;

    private PolicePrivilegeTypeEnum(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
