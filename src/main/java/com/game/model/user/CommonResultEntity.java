package com.game.model.user;

/**
 * Plain outcome of a write request: whether it worked, the server's message when it did not, and
 * a tag the caller sets to tell which request the outcome answers. errorMsg and tag start as empty
 * text.
 */
public final class CommonResultEntity {
    private String errorMsg = "";
    private boolean result;
    private String tag = "";

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final boolean getResult() {
        return this.result;
    }

    public final void setResult(boolean result) {
        this.result = result;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
