/*
 * Carries an unread-message flag with a tag; the tag starts as an empty string, not null, and the
 * flag starts false until a setter changes them.
 */
package com.game.model.udesk;

public final class UdeskUnReadBean {
    private String tag = "";
    private boolean udeskMsg;

    public final String getTag() {
        return tag;
    }

    public final boolean getUdeskMsg() {
        return udeskMsg;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setUdeskMsg(boolean udeskMsg) {
        this.udeskMsg = udeskMsg;
    }
}
