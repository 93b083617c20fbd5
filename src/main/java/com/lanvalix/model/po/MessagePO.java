/*
 * Holds the nineteen columns of one message row as plain fields with a getter and setter each.
 * MessagePODao builds instances through the full constructor when it reads a cursor, and reads
 * them through the getters when it binds an insert or update. The boxed fields and the Strings can
 * be null and map to SQL NULL. Every primitive field is stored in a NOT NULL column.
 */
package com.lanvalix.model.po;

/**
 * One chat message row. msgId is the row id the database assigns on insert. Table messages, written by MessagePODao.
 */
public class MessagePO {

    /**
     * Boxed so that a new message can carry null. MessagePODao then leaves the key unbound and,
     * after the insert, stores the new row id here through setMsgId.
     */
    private Long msgId;
    private long convId;
    private long fromId;
    private String fromNickName;
    private String content;
    private int status;
    private int direction;
    private int msgType;
    private int talkType;
    private long timestamp;
    private long cookie;
    /**
     * Integer rather than int, so an absent sequence is kept as NULL in the SEQ column instead of
     * being stored as 0.
     */
    private Integer seq;
    private int localId;
    private String extensionData;
    /**
     * Stored in a REAL column by bindDouble and read back with getFloat, so the value round-trips
     * at float precision.
     */
    private float lat;
    private float lng;
    private int level;
    private int privacy;
    /**
     * Has three states: null is written as NULL, true as 1 and false as 0. On reading, any nonzero
     * stored value becomes true.
     */
    private Boolean fromIsLiar;

    /**
     * Leaves msgId, seq, fromIsLiar and the Strings null and every primitive at 0. An entity built
     * this way and then inserted gets a database-assigned msgId and zeros in the NOT NULL columns.
     */
    public MessagePO() {
    }

    /**
     * Parameters follow the column order 0 to 18, which MessagePODao.readEntity relies on when it
     * passes cursor values by position. Reordering them means changing that call too.
     */
    public MessagePO(Long msgId, long convId, long fromId, String fromNickName, String content, int status, int direction, int msgType, int talkType, long timestamp, long cookie, Integer seq, int localId, String extensionData, float lat, float lng, int level, int privacy, Boolean fromIsLiar) {
        this.msgId = msgId;
        this.convId = convId;
        this.fromId = fromId;
        this.fromNickName = fromNickName;
        this.content = content;
        this.status = status;
        this.direction = direction;
        this.msgType = msgType;
        this.talkType = talkType;
        this.timestamp = timestamp;
        this.cookie = cookie;
        this.seq = seq;
        this.localId = localId;
        this.extensionData = extensionData;
        this.lat = lat;
        this.lng = lng;
        this.level = level;
        this.privacy = privacy;
        this.fromIsLiar = fromIsLiar;
    }

    public Long getMsgId() {
        return msgId;
    }

    /**
     * Also called by MessagePODao.updateKeyAfterInsert with the new row id, so the caller's entity
     * shows its key right after insert.
     */
    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getTalkType() {
        return talkType;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getCookie() {
        return cookie;
    }

    public void setCookie(long cookie) {
        this.cookie = cookie;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public String getExtensionData() {
        return extensionData;
    }

    public void setExtensionData(String extensionData) {
        this.extensionData = extensionData;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public Boolean getFromIsLiar() {
        return fromIsLiar;
    }

    public void setFromIsLiar(Boolean fromIsLiar) {
        this.fromIsLiar = fromIsLiar;
    }
}
