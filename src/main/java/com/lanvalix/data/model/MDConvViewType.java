/*
 * Lists the three row layouts of the conversation list, with codes 0 to 2. valueOf(int) falls back
 * to CONV_VIEW_TYPE_CONV for any other code, so an unknown code still gets a layout.
 */
package com.lanvalix.data.model;

/**
 * @Desc 会话的viewType，用来标记布局类型
 */
public enum MDConvViewType {

    CONV_VIEW_TYPE_CONV(0),
    CONV_VIEW_TYPE_SYS(1),
    CONV_VIEW_TYPE_VOICE_ROOM_MEMBER_APPLY(2);

    private final int code;

    MDConvViewType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    public static MDConvViewType valueOf(int code) {
        for (MDConvViewType stateType : MDConvViewType.values()) {
            if (code == stateType.code) {
                return stateType;
            }
        }
        return MDConvViewType.CONV_VIEW_TYPE_CONV;
    }
}
