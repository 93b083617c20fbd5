/*
 * An immutable carrier of the chat guide's show flag, set once at construction; it has no post
 * helper.
 */
package com.game.model.event;

/**
 * 作用：通知接收方新手引导的显示状态
 */
public final class ChatGuideStateChangedEvent {
    public ChatGuideStateChangedEvent(boolean show) {
        this.show = show;
    }

    public final boolean getShow() {
        return show;
    }

    private final boolean show;
}
