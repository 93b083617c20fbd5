/*
 * Holds the in-memory view of one conversation and converts it to and from the persisted
 * ConversationPO. Reading a PO turns its int type and status into enums and parses its settings
 * string into ConvSettings. toConversationPO reverses those steps, writing enum codes and the
 * settings' JSON back to a new PO. A ConvVO reloaded from a PO therefore writes back its settings
 * as the JSON of the current isRemind value, not as the original string.
 */
package com.lanvalix.model.vo.message;

import com.lanvalix.model.po.ConversationPO;

public class ConvVO {

    /**
     * 会话ID
     */
    private long convId;

    /**
     * 会话类型
     */
    private ConvType convType;

    /**
     * 最后一条消息标识符
     */
    private String lastMessageId;

    /**
     * 最后更新时间
     */
    private long lastUpdateTime;

    /**
     * 最后一条更新消息
     */
    private String lastUpdateMessage;

    /**
     * 未读消息数
     */
    private Integer unreadCount;

    /**
     * 最后一条消息状态
     */
    private ChatStatus lastUpdateStatus;


    /**
     * 会话设置
     */
    private ConvSettings convSettings;

    /**
     * extras
     */
    private String ext;

    /**
     * Leaves convType, lastUpdateStatus and convSettings null. They must be set before
     * toConversationPO is called, because that method dereferences all three.
     */
    public ConvVO() {

    }


    public ConvVO(long convId, ConvType convType, String lastMessageId, long lastUpdateTime,
                  String lastUpdateMessage, Integer unreadCount, ChatStatus lastUpdateStatus,
                  ConvSettings convSettings, String ext) {
        this.convId = convId;
        this.convType = convType;
        this.lastMessageId = lastMessageId;
        this.lastUpdateTime = lastUpdateTime;
        this.lastUpdateMessage = lastUpdateMessage;
        this.unreadCount = unreadCount;
        this.lastUpdateStatus = lastUpdateStatus;
        this.convSettings = convSettings;
        this.ext = ext;
    }

    /**
     * Copies the PO field by field and converts the type code, status code and settings string
     * along the way.
     */
    public ConvVO(ConversationPO po) {

        this.convId = po.getConvId();
        // An unrecognised stored type becomes ConvType.Unknown rather than failing.
        this.convType = ConvType.valueOf(po.getType());

        this.lastMessageId = po.getLastMessageId();
        this.lastUpdateTime = po.getLastUpdateTime();
        this.lastUpdateMessage = po.getLastUpdateMessage();

        this.unreadCount = po.getUnreadCount();
        this.lastUpdateStatus = ChatStatus.valueOf(po.getLastUpdateStatus());

        this.convSettings = new ConvSettings();
        // The result of parseExt is ignored. A missing or malformed settings string leaves the
        // defaults, so reminders stay on.
        this.convSettings.parseExt(po.getConvSetting());

        this.ext = po.getExt();
    }


    public long getConvId() {
        return convId;
    }

    public ConvSettings getConvSettings() {
        return convSettings;
    }

    public ConvType getConvType() {
        return convType;
    }

    public String getExt() {
        return ext;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public String getLastUpdateMessage() {
        return lastUpdateMessage;
    }

    public ChatStatus getLastUpdateStatus() {
        return lastUpdateStatus;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    /**
     * Callers doing arithmetic should use this rather than getUnreadCount, since a null count
     * would throw when unboxed. Here null reads as 0.
     */
    public int safeGetUnreadCount() {
        if (unreadCount == null) {
            return 0;
        }
        return unreadCount;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public void setConvSettings(ConvSettings convSettings) {
        this.convSettings = convSettings;
    }

    public void setConvType(ConvType convType) {
        this.convType = convType;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public void setLastUpdateMessage(String lastUpdateMessage) {
        this.lastUpdateMessage = lastUpdateMessage;
    }

    public void setLastUpdateStatus(ChatStatus lastUpdateStatus) {
        this.lastUpdateStatus = lastUpdateStatus;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Builds a fresh PO on each call. The calls to convType.value(), lastUpdateStatus.value() and
     * convSettings.toString() throw NullPointerException if any of those fields is null.
     */
    public ConversationPO toConversationPO() {
        ConversationPO po = new ConversationPO();
        po.setConvId(convId);
        po.setType(convType.value());
        po.setLastUpdateTime(lastUpdateTime);
        po.setLastMessageId(lastMessageId);
        po.setLastUpdateMessage(lastUpdateMessage);
        po.setLastUpdateStatus(lastUpdateStatus.value());
        po.setUnreadCount(unreadCount);
        po.setExt(ext);
        // Settings are stored as the JSON string from ConvSettings.toString, the format the PO
        // constructor reads back through parseExt.
        po.setConvSetting(convSettings.toString());
        return po;
    }

    @Override
    public String toString() {
        // Settings appear through ConvSettings.toString, so they show as their JSON rather than an
        // object reference.
        return "ConvVO{" +
                "convId=" + convId +
                ", convType=" + convType +
                ", lastMessageId='" + lastMessageId + '\'' +
                ", lastUpdateTime=" + lastUpdateTime +
                ", lastUpdateMessage='" + lastUpdateMessage + '\'' +
                ", unreadCount=" + unreadCount +
                ", lastUpdateStatus=" + lastUpdateStatus +
                ", convSettings=" + convSettings +
                ", ext='" + ext + '\'' +
                '}';
    }
}
