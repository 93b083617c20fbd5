package com.lanvalix.model.po;

/**
 * One conversation of the chat list, keyed by convId (the other user id for one to one chats). type holds the ConvType code, lastUpdateStatus the ChatStatus code, convSetting the ConvSettings JSON. Table conversations, written by ConversationPODao.
 */
public class ConversationPO {

    private Long convId;
    private int type;
    private String lastMessageId;
    private long lastUpdateTime;
    private String lastUpdateMessage;
    private Integer unreadCount;
    private int lastUpdateStatus;
    private String convSetting;
    private String ext;

    public ConversationPO() {
    }

    public ConversationPO(Long convId, int type, String lastMessageId, long lastUpdateTime, String lastUpdateMessage, Integer unreadCount, int lastUpdateStatus, String convSetting, String ext) {
        this.convId = convId;
        this.type = type;
        this.lastMessageId = lastMessageId;
        this.lastUpdateTime = lastUpdateTime;
        this.lastUpdateMessage = lastUpdateMessage;
        this.unreadCount = unreadCount;
        this.lastUpdateStatus = lastUpdateStatus;
        this.convSetting = convSetting;
        this.ext = ext;
    }

    public Long getConvId() {
        return convId;
    }

    public void setConvId(Long convId) {
        this.convId = convId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUpdateMessage() {
        return lastUpdateMessage;
    }

    public void setLastUpdateMessage(String lastUpdateMessage) {
        this.lastUpdateMessage = lastUpdateMessage;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getLastUpdateStatus() {
        return lastUpdateStatus;
    }

    public void setLastUpdateStatus(int lastUpdateStatus) {
        this.lastUpdateStatus = lastUpdateStatus;
    }

    public String getConvSetting() {
        return convSetting;
    }

    public void setConvSetting(String convSetting) {
        this.convSetting = convSetting;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
