/*
 * Final bean with private fields and accessors for the shop entry: whether new decorations should
 * be shown, and a web link.
 */
package com.game.model.shopping;

public final class ShoppingCenterBean {

    /**
     * 是否展示新特权/装饰
     */
    private boolean hasNewDecoration;
    private String webLink;

    public final boolean getHasNewDecoration() {
        return this.hasNewDecoration;
    }

    public final String getWebLink() {
        return this.webLink;
    }

    public final void setHasNewDecoration(boolean hasNewDecoration) {
        this.hasNewDecoration = hasNewDecoration;
    }

    public final void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
