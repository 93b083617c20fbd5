/*
 * Holds the data of one notice that a user was removed from a voice room: the target's id, name
 * and avatar, the operator's id, the operation type and a toast text. Values go in through
 * setters. Only the target's name and id and the toast can be read back. toString prints all six
 * fields.
 */
package room;

import com.game.model.voiceroom.VoiceUserOperatorType;

public final class VoiceKickOutNty {
    private Long targetUserUid;//被踢出的用户id
    private String targetUserName;
    private String targetUserAvatar;
    private Long operUin;//操作踢人用户id
    private VoiceUserOperatorType operatorType;//用户被踢出房间的操作类型
    private String toast;//被踢用户需要toast

    public final String getTargetUserName() {
        return this.targetUserName;
    }

    /**
     * The uid is a boxed Long that stays null until setTargetUserUid is called, so unboxing the
     * result needs a null check.
     */
    public final Long getTargetUserUid() {
        return this.targetUserUid;
    }

    public final String getToast() {
        return this.toast;
    }

    /**
     * operUin has a setter but no getter here; it is read only by toString.
     */
    public final void setOperUin(Long l) {
        this.operUin = l;
    }

    public final void setOperatorType(VoiceUserOperatorType voiceUserOperatorType) {
        this.operatorType = voiceUserOperatorType;
    }

    public final void setTargetUserAvatar(String str) {
        this.targetUserAvatar = str;
    }

    public final void setTargetUserName(String str) {
        this.targetUserName = str;
    }

    public final void setTargetUserUid(Long l) {
        this.targetUserUid = l;
    }

    public final void setToast(String str) {
        this.toast = str;
    }

    public String toString() {
        return "VoiceKickOutNty(operUin=" + this.operUin + ", targetUserUid=" + this.targetUserUid + ", targetUserName=" + this.targetUserName + ", targetUserAvatar=" + this.targetUserAvatar + ", operatorType=" + this.operatorType + ", toast=" + this.toast + ")";
    }
}
