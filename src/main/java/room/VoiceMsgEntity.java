/*
 * Describes one voice-room message: room id and room uid, message id, server sequence, timestamp,
 * a typed content object, an extra object and a boolean flag. Fields are set and read through
 * plain accessors. content and extra are typed only as Object, so whoever reads them must cast
 * them according to contentType. isDisplayable decides from contentType alone whether the message
 * belongs to a fixed set of seventeen types.
 */
package room;

import com.game.msg.model.voiceroom.VoiceMsgType;

public final class VoiceMsgEntity {
    private Long roomId;//房间id
    private Long roomUid;
    private Long ptid;//消息id
    /**
     * Like the other boxed Long fields, seq stays null until set, so unboxing it needs a null
     * check.
     */
    private Long seq;//服务器seq
    private Long timestamp;//消息时间戳
    private VoiceMsgType contentType;//消息类型
    private Object content;//消息内容
    private Object extra;//扩展消息内容
    private boolean flag;

    public final Object getContent() {
        return this.content;
    }

    public final VoiceMsgType getContentType() {
        return this.contentType;
    }

    public final Object getExtra() {
        return this.extra;
    }

    public final Long getPtid() {
        return this.ptid;
    }

    public final Long getRoomId() {
        return this.roomId;
    }

    public final Long getRoomUid() {
        return this.roomUid;
    }

    public final Long getSeq() {
        return this.seq;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Starts as true and turns false only when contentType matches none of the listed types. For
     * example, PTNtyTypeKickOut gives true. A null contentType matches none of them, so it gives
     * false.
     */
    public final boolean isDisplayable() {
        boolean z = true;
        if (VoiceMsgType.PTNtyTypeNewComing != this.contentType
                && VoiceMsgType.PTNtyTypeOfficialText != this.contentType
                && VoiceMsgType.PTNtyTypeForbidTalk != this.contentType
                && VoiceMsgType.PTNtyTypeUnForbidTalk != this.contentType
                && VoiceMsgType.PTNtyTypeSeatChange != this.contentType
                && VoiceMsgType.PTNtyTypeRoomModuleUpdateChange != this.contentType
                && VoiceMsgType.PTNtyTypeStatusMsg != this.contentType
                && VoiceMsgType.PTNtyTypeKickOut != this.contentType
                && VoiceMsgType.PTNtyTypeBeKickedOut != this.contentType
                && VoiceMsgType.PTNtyTypePlainText != this.contentType
                && VoiceMsgType.PTNtyTypeSendGiftEnd != this.contentType
                && VoiceMsgType.NtyTypeFlowerAnimPlay != this.contentType
                && VoiceMsgType.PTNtyTypeBuddyRelationOpt != this.contentType
                && VoiceMsgType.PTNtyTypePassThrough != this.contentType
                && VoiceMsgType.PTNtyTypeRichMsg != this.contentType
                && VoiceMsgType.PTNtyTypePkResult != this.contentType
                && VoiceMsgType.PTNtyTypeClearScreen != this.contentType) {
            z = false;
        }
        return z;
    }

    public final void setContent(Object obj) {
        this.content = obj;
    }

    public final void setContentType(VoiceMsgType voiceMsgType) {
        this.contentType = voiceMsgType;
    }

    public final void setExtra(Object obj) {
        this.extra = obj;
    }

    public final void setPtid(Long l) {
        this.ptid = l;
    }

    public final void setRoomId(Long l) {
        this.roomId = l;
    }

    public final void setRoomUid(Long l) {
        this.roomUid = l;
    }

    public final void setSeq(Long l) {
        this.seq = l;
    }

    public final void setFlag(boolean z) {
        this.flag = z;
    }

    public final void setTimestamp(Long l) {
        this.timestamp = l;
    }

    /**
     * extra and flag are not printed.
     */
    public String toString() {
        return "VoiceMsgEntity(roomId=" + this.roomId + ", roomUid=" + this.roomUid + ", ptid=" + this.ptid + ", seq=" + this.seq + ", timestamp=" + this.timestamp + ", contentType=" + this.contentType + ", content=" + this.content + ")";
    }
}
