/*
 * Holds a buddy application in plain fields and turns it back into a protobuf builder; ApplyUser
 * fills it from the protobuf record, so the two directions match field for field.
 */
package com.game.model.user;

import com.lanvalix.model.protobuf.PbGameBuddy;

public class BuddyApplyInfo {

    public String avatar;
    public String nickname;
    public String content;
    public long uin;
    public PbGameBuddy.GameBuddyApplyStatus status;
    public long seq;
    public long timestamp;
    public PbGameBuddy.GameBuddySourceInfo gameBuddySourceInfo;

    public PbGameBuddy.GameBuddyApplyInfo.Builder toGameBuddyApplyInfo() {
        // Returns the builder unbuilt so the caller can change fields before build(). Protobuf
        // builder setters reject null, so every string, the status and gameBuddySourceInfo must be
        // set first; objects that ApplyUser fills meet this because protobuf getters never return
        // null.
        return PbGameBuddy.GameBuddyApplyInfo.newBuilder()
                .setAvatar(avatar)
                .setNickname(nickname)
                .setContent(content)
                .setUin(uin)
                .setStatus(status)
                .setSeq(seq)
                .setTimestamp(timestamp)
                .setBuddySource(this.gameBuddySourceInfo);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BuddyApplyInfo{");
        sb.append("avatar='").append(avatar).append('\'');
        sb.append(", nickname='").append(nickname).append('\'');
        sb.append(", content='").append(content).append('\'');
        sb.append(", uin=").append(uin);
        sb.append(", status=").append(status);
        sb.append(", seq=").append(seq);
        sb.append(", timestamp=").append(timestamp);
        sb.append(", gameBuddySourceInfo=").append(gameBuddySourceInfo);
        sb.append('}');
        return sb.toString();
    }
}
