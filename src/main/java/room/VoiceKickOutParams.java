/*
 * Collects the five values of a kick request: target id, name and avatar, operator id and
 * operation type. It has setters only, with no getters or toString, so nothing in this class reads
 * the values back.
 */
package room;

import com.game.model.voiceroom.VoiceUserOperatorType;

/**
 * 踢人请求参数bean
 */
public final class VoiceKickOutParams {
    private Long targetUserUid;//被踢用户id
    private String targetUserName;
    private String targetUserAvatar;
    private Long operUin;
    /**
     * The boxed fields and the operator type start null and stay null until their setters run.
     */
    private VoiceUserOperatorType operatorType;//用户被踢操作场景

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
}
