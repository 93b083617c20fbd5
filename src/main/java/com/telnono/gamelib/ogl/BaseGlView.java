/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

/**
 * A card in a player's hand: card face with mask, star and light textures, lock, star and
 * selection marks, and the shader settings (level, screen size, paused, colour, highlight,
 * alpha, active).
 */
public class BaseGlView extends GlSprite {
    private int maskTextureId;
    private int starTextureId;
    private int lightTextureId;
    private boolean locked;
    private boolean starVisible;
    private boolean selected;

    protected int level;
    protected int renderFlag;
    protected int screenWidth;
    protected int screenHeight;
    protected boolean paused;
    protected int color;
    protected boolean highlighted;
    protected int alphaLevel = 255;
    protected boolean active;

    public void setMaskTexture(int textureId) {
        this.maskTextureId = textureId;
    }

    public void setStarTexture(int textureId) {
        this.starTextureId = textureId;
    }

    public void setLightTexture(int textureId) {
        this.lightTextureId = textureId;
    }

    public void setCardTexture(int textureId) {
        setTexture(textureId);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setStarVisible(boolean visible) {
        this.starVisible = visible;
    }

    public boolean isStarVisible() {
        return starVisible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    protected void updateLevel(int level) {
        this.level = level;
    }

    protected void updateScreenSize(int renderFlag, int width, int height) {
        this.renderFlag = renderFlag;
        this.screenWidth = width;
        this.screenHeight = height;
    }

    protected void updatePaused(boolean paused) {
        this.paused = paused;
    }

    protected void updateColor(int color) {
        this.color = color;
    }

    protected void updateHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    protected void updateAlpha(int alpha) {
        this.alphaLevel = alpha;
    }

    protected void updateActive(boolean active) {
        this.active = active;
    }
}
