/*
 * Mutable rank-list summary for a voice room, holding a link, rank text, a top-three image list
 * and a visibility flag.
 */
package com.game.voiceroom.model;

import java.util.List;

public final class RoomRank {

    /** 语音房排行榜 url */
    private String url = "";

    /** 语音房排行榜 排行榜名次 */
    private String rankStr = "";

    /** 语音房排行榜 前三图片 */
    private List<String> threePicList;

    /** 语音房排行榜 是否显示 */
    private boolean showFlag;

    public final String getRankStr() {
        return this.rankStr;
    }

    public final boolean getShowFlag() {
        return this.showFlag;
    }

    /**
     * Returns the stored list itself, which is null until setThreePicList is called. url and
     * rankStr instead default to empty strings, so only this field needs a null check.
     */
    public final List<String> getThreePicList() {
        return this.threePicList;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setRankStr(final String str) {
        this.rankStr = str;
    }

    public final void setShowFlag(final boolean flag) {
        this.showFlag = flag;
    }

    public final void setThreePicList(final List<String> list) {
        this.threePicList = list;
    }

    public final void setUrl(final String v) {
        this.url = v;
    }

    @Override
    public String toString() {
        // Debug string that lists all four fields; an unset image list prints as null.
        return "RoomRank(showFlag=" + this.showFlag + ", url=" + this.url + ", threePicList=" + this.threePicList + ", rankStr=" + this.rankStr + ")";
    }
}
