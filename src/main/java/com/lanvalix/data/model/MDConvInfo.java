/*
 * Builds the view model for one row of the conversation list. It holds the id, unread count, last
 * message text and formatted time, remind flag, name, message state and row layout type. Some
 * setters call services: setUnreadCount(0) rewrites the stored conversation through
 * NewMessageService, and setRemind reads ConvSettingService. Call setConvId before setUnreadCount
 * and prepareConvViewType, because both read the convId field.
 */
package com.lanvalix.data.model;

import base.common.utils.CheckUtils;

import com.lanvalix.model.service.ConvSettingService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvVO;

import java.util.Arrays;
import java.util.Objects;

import chat.ChatTimeFormatter;

public class MDConvInfo extends MDBaseUser {

    private long convId;
    private int unreadCount;
    private String convLastMsg;

    private String convLastDate;
    /**
     * Stays false until setRemind finds settings for the conversation.
     */
    private boolean isRemind;
    private String convName;
    private MDConvMsgStateType convMsgStateType = MDConvMsgStateType.NONE;
    /**
     * Null until prepareConvViewType runs; no setter assigns it directly.
     */
    private MDConvViewType convViewType;

    public ChatType lastMsgChatType;
    /**
     * Only setUnreadCount(0) clears it; no code here sets it to true.
     */
    public boolean haveUnReadGiftMsg;

    /**
     * Compares the row fields only. lastMsgChatType, haveUnReadGiftMsg and the inherited UserInfo
     * are ignored, so rows that differ only in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MDConvInfo mdConvInfo = (MDConvInfo) o;
        return convId == mdConvInfo.convId &&
                unreadCount == mdConvInfo.unreadCount &&
                isRemind == mdConvInfo.isRemind &&
                Objects.equals(convLastMsg, mdConvInfo.convLastMsg) &&
                Objects.equals(convLastDate, mdConvInfo.convLastDate) &&
                Objects.equals(convName, mdConvInfo.convName) &&
                convMsgStateType == mdConvInfo.convMsgStateType &&
                convViewType == mdConvInfo.convViewType;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, with the primitives boxed into the
        // array, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{convId, unreadCount, convLastMsg, convLastDate, isRemind, convName, convMsgStateType, convViewType});
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * A zero count fetches the stored conversation by the current convId, resets its ext to "{}",
     * saves it and clears the gift flag. A nonzero count only stores the number.
     */
    public void setUnreadCount(int unreadCount) {
        if (unreadCount == 0) {
            ConvVO conv = NewMessageService.getInstance().getConversation(convId);
            conv.setExt("{}");
            NewMessageService.getInstance().updateConvVO(conv);
            haveUnReadGiftMsg = false;
        }
        this.unreadCount = unreadCount;
    }

    /**
     * Maps six ChatStatus values to the state of the same name; any other status leaves the
     * current state unchanged. DRAFT and NONE can be set only through the other overload.
     */
    public void setConvMsgStateType(ChatStatus chatStatus) {
        if (ChatStatus.RECV_UNREADED == chatStatus) {
            setConvMsgStateType(MDConvMsgStateType.RECV_UNREADED);
        } else if (ChatStatus.SENDING == chatStatus) {
            setConvMsgStateType(MDConvMsgStateType.SENDING);
        } else if (ChatStatus.SEND_READED == chatStatus) {
            setConvMsgStateType(MDConvMsgStateType.SEND_READED);
        } else if (ChatStatus.SEND_FAIL == chatStatus) {
            setConvMsgStateType(MDConvMsgStateType.SEND_FAIL);
        } else if (ChatStatus.SEND_SUCC == chatStatus) {
            setConvMsgStateType(MDConvMsgStateType.SEND_SUCC);
        } else if (ChatStatus.RECV_READED == chatStatus) {
            setConvMsgStateType(MDConvMsgStateType.RECV_READED);
        }
    }

    public String getConvLastMsg() {
        return convLastMsg;
    }

    public void setConvLastMsg(String convLastMsg) {
        this.convLastMsg = convLastMsg;
    }

    public String getConvLastDate() {
        return convLastDate;
    }

    /**
     * A zero time yields an empty string; any other value is formatted by ChatTimeFormatter.
     */
    public void setConvLastDate(long time) {
        if (CheckUtils.isZeroLong(time)) {
            this.convLastDate = "";
        } else {
            this.convLastDate = ChatTimeFormatter.format(time);
        }
    }

    /**
     * Looks up settings by the argument, not by the convId field. When no settings exist, the
     * previous isRemind value is kept.
     */
    public void setRemind(long convId) {
        ConvSettings convSettings = ConvSettingService.getConvSettings(convId);
        if (!CheckUtils.isNull(convSettings)) {
            this.isRemind = convSettings.isRemind();
        }
    }

    public boolean isNotRemind() {
        return !isRemind;
    }

    public String getConvName() {
        return convName;
    }

    public void setConvName(String convName) {
        this.convName = convName;
    }

    public MDConvMsgStateType getConvMsgStateType() {
        return convMsgStateType;
    }

    public void setConvMsgStateType(MDConvMsgStateType convMsgStateType) {
        this.convMsgStateType = convMsgStateType;
    }

    public MDConvViewType getConvViewType() {
        return convViewType;
    }

    /**
     * Reads the convId field, so call it after setConvId. Every id except the two fixed ones gets
     * the ordinary conversation layout.
     */
    public void prepareConvViewType() {
        long convId = this.convId;
        // fixed conversation ids: system messages and voice room member applications
        if (10000000L == convId) {
            this.convViewType = MDConvViewType.CONV_VIEW_TYPE_SYS;
        } else if (202205190950L == convId) {
            this.convViewType = MDConvViewType.CONV_VIEW_TYPE_VOICE_ROOM_MEMBER_APPLY;
        } else {
            this.convViewType = MDConvViewType.CONV_VIEW_TYPE_CONV;
        }
    }
}
