/*
 * One page of a member list, holding MemberUserBean rows, a user count, paging values and two
 * state codes. Gson maps the JSON keys attention_state, member_state and userNums onto fields with
 * different names, so those fields can be renamed without changing parsing, while editing an
 * annotation string changes which key is read.
 */
package com.game.model.voiceroom;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MemberProfileBean {
    /**
     * Gson reads and writes this field under "attention_state"; the Java names followState and
     * getFollowState play no part in the key.
     */
    @SerializedName("attention_state")
    private int followState;
    @SerializedName("member_state")
    private int memberState;
    /**
     * nextStartIndex and pageSize carry no annotation, so their JSON keys are the field names
     * themselves.
     */
    private int nextStartIndex;
    private int pageSize;
    /**
     * Stays null when the JSON has no such key, because Gson leaves absent fields at their default
     * values.
     */
    private List<MemberUserBean> userList;
    /**
     * The JSON key is the plural "userNums", while the field name is singular.
     */
    @SerializedName("userNums")
    private int userNum;

    public final int getFollowState() {
        return this.followState;
    }

    public final int getMemberState() {
        return this.memberState;
    }

    public final int getNextStartIndex() {
        return this.nextStartIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final List<MemberUserBean> getUserList() {
        return this.userList;
    }

    public final int getUserNum() {
        return this.userNum;
    }

    public final void setFollowState(int followState) {
        this.followState = followState;
    }

    public final void setMemberState(int memberState) {
        this.memberState = memberState;
    }

    public final void setNextStartIndex(int nextStartIndex) {
        this.nextStartIndex = nextStartIndex;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setUserList(List<MemberUserBean> userList) {
        this.userList = userList;
    }

    public final void setUserNum(int userNum) {
        this.userNum = userNum;
    }
}
