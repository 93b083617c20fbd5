/*
 * Bundles the data of one voice-room message about a user: the user info, a viewer number, a
 * vehicle and a car record, rich text, a prebuilt SpannableString and a time. Values go in through
 * setters and come out through getters. Primitive fields start at 0 or false and object fields at
 * null until set.
 */
package room;

import android.text.SpannableString;

import com.game.model.user.GameCarInfo;
import com.game.model.voiceroom.VoicePrivilegeJoin;
import com.game.model.voiceroom.VoiceUserInfo;
import com.lanvalix.model.protobuf.PbCommon;

public final class VoiceNewComingMsgEntity {
    private GameCarInfo carJoin;
    private VoiceUserInfo user;
    /**
     * Kept exactly as given; this class never builds it from richText or user.
     */
    private SpannableString spannable;
    private int viewerNum;  //在线人数
    private PbCommon.Vehicle vehicle;  //座驾信息
    private VoiceRichText richText;
    /**
     * flag is written by setFlag but has no getter in this class.
     */
    private boolean flag;
    private long time;
    /**
     * viewerCount is separate from viewerNum: only viewerNum has accessors and is printed by
     * toString.
     */
    private int viewerCount;
    private boolean show;
    private VoicePrivilegeJoin privilegeJoin;

    public final GameCarInfo getCarJoin() {
        return this.carJoin;
    }

    public final VoiceRichText getRichText() {
        return this.richText;
    }

    public final SpannableString getSpannable() {
        return this.spannable;
    }

    public final long getTime() {
        return this.time;
    }

    public final VoiceUserInfo getUser() {
        return this.user;
    }

    public final PbCommon.Vehicle getVehicle() {
        return this.vehicle;
    }

    public final int getViewerNum() {
        return this.viewerNum;
    }

    public final void setCarJoin(GameCarInfo gameCarInfo) {
        this.carJoin = gameCarInfo;
    }

    public final void setRichText(VoiceRichText voiceRichText) {
        this.richText = voiceRichText;
    }

    public final void setSpannable(SpannableString spannableString) {
        this.spannable = spannableString;
    }

    public final void setFlag(boolean z) {
        this.flag = z;
    }

    public final void setTime(long j) {
        this.time = j;
    }

    public final void setUser(VoiceUserInfo voiceUserInfo) {
        this.user = voiceUserInfo;
    }

    public final void setVehicle(PbCommon.Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public final void setViewerNum(int i) {
        this.viewerNum = i;
    }

    /**
     * Prints show and privilegeJoin, which no setter in this class writes.
     */
    public String toString() {
        return "VoiceNewComingMsgEntity(user=" + this.user + ", viewerNum=" + this.viewerNum + ", isShow=" + this.show + ", carJoin=" + this.carJoin + ", privilegeJoin=" + this.privilegeJoin + ")";
    }
}
