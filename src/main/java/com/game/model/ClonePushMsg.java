/*
 * Pairs a new account and its buddy account by uid and nickname for the dual-instance status
 * refresh notice. All four public fields are set through the constructor.
 */
package com.game.model;

/**
 * 双开需要提醒的的刷新状态消息
 */
public class ClonePushMsg {

    public long newUid;
    public long buddyUid;
    public String newNickName ;
    public String buddyNickName;

    public ClonePushMsg(long newUid, long buddyUid, String newNickName, String buddyNickName) {
        this.newUid = newUid;
        this.buddyUid = buddyUid;
        this.newNickName = newNickName;
        this.buddyNickName = buddyNickName;
    }
}
