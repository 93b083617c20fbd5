/*
 * Pairs a text with a VoiceUserInfo. Both start null, are set and read through plain accessors,
 * and both are printed by toString.
 */
package room;

import com.game.model.voiceroom.VoiceUserInfo;

public final class VoiceTextMsgEntity {
    private String text;
    private VoiceUserInfo userInfo;

    public final String getText() {
        return this.text;
    }

    public final VoiceUserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setUserInfo(VoiceUserInfo voiceUserInfo) {
        this.userInfo = voiceUserInfo;
    }

    public String toString() {
        return "VoiceTextMsgEntity(userInfo=" + this.userInfo + ", text=" + this.text + ")";
    }
}
