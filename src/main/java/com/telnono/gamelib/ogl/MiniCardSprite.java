/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

/** A small card being dealt: card face plus star and max marks. */
public class MiniCardSprite extends GlSprite {
    private int starTextureId;
    private int maxTextureId;
    private boolean starVisible;
    private boolean maxVisible;

    public void setStarTexture(int textureId) {
        this.starTextureId = textureId;
    }

    public void setMaxTexture(int textureId) {
        this.maxTextureId = textureId;
    }

    public void setCardTexture(int textureId, int width, int height) {
        setTexture(textureId, width, height);
    }

    public void setStarVisible(boolean visible) {
        this.starVisible = visible;
    }

    public boolean isStarVisible() {
        return starVisible;
    }

    public void setMaxVisible(boolean visible) {
        this.maxVisible = visible;
    }

    public boolean isMaxVisible() {
        return maxVisible;
    }
}
