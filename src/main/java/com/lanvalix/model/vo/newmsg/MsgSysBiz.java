/*
 * Lists the business types of system notify messages with their integer codes and maps a received
 * code back to its constant. valueOf scans every constant, and any code not listed, such as 5,
 * yields UnKnow instead of null.
 */
package com.lanvalix.model.vo.newmsg;

public enum  MsgSysBiz {

    /**
     * passthrough message
     */
    PassthroughMsg(1),

    /**
     * control instruction
     */
    CtrlInstruction(2),

    /**
     *  live
     */
    Live(3),

    /**
     * group chat
     */
    Group(4),

    /**
     * balance changed
     */
    BalanceChanged(6),

    /**
     * sysNotifyPT biz
     */
    kSysNotifyPT(7),

    UnKnow(0)
    ;
    public int value;
    private MsgSysBiz(int value) {
        this.value = value;
    }

    public static MsgSysBiz valueOf(int code) {
        for(MsgSysBiz item : MsgSysBiz.values()) {
            if(code == item.value) {
                return item;
            }
        }
        return UnKnow;
    }
}
