package com.game.voiceroom.model;

/**
 * Entry of the "rooms I was in" ranking of the voice room list: whether to show it and the page it opens.
 */
public final class RoomIn {

    private boolean showFlag;
    private String url;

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

    @Override
    public String toString() {
        return "RoomIn{" + "showFlag=" + showFlag + ", " + "url=" + url + "}";
    }
}
