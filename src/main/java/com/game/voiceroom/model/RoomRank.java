package com.game.voiceroom.model;

import java.util.List;

/**
 * Entry of the room ranking of the voice room list: whether to show it, the page it opens, its text and the pictures of the top three.
 */
public final class RoomRank {

    private boolean showFlag;
    private String url;
    private String rankStr;
    private List<String> threePicList;

    public final boolean getShowFlag() {
        return showFlag;
    }

    public final void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getRankStr() {
        return rankStr;
    }

    public final void setRankStr(String rankStr) {
        this.rankStr = rankStr;
    }

    public final List<String> getThreePicList() {
        return threePicList;
    }

    public final void setThreePicList(List<String> threePicList) {
        this.threePicList = threePicList;
    }

    @Override
    public String toString() {
        return "RoomRank{" + "showFlag=" + showFlag + ", " + "url=" + url + ", " + "rankStr=" + rankStr + ", " + "threePicList=" + threePicList + "}";
    }
}
