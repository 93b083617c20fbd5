/*
 * Pass-through message whose content holds a rank string in RankInfo; it inherits the int type and
 * needAddMessage from BasePassThroughBean, and content stays null until set.
 */
package com.game.model.voiceroom;

public final class VoiceRoomRankChangeBean extends BasePassThroughBean {
    private RankInfo content;

    public static final class RankInfo {
        private String rankStr;

        public final String getRankStr() {
            return this.rankStr;
        }

        public final void setRankStr(String rankStr) {
            this.rankStr = rankStr;
        }
    }

    public final RankInfo getContent() {
        return this.content;
    }

    public final void setContent(RankInfo content) {
        this.content = content;
    }
}
