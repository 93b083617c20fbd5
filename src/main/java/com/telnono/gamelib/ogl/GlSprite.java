/*
 * Stand-in for the renderer (the GL layer of gamelib is not rebuilt). It keeps what the game
 * code sets and reads so that the games' logic runs; it draws nothing.
 */
package com.telnono.gamelib.ogl;

import android.graphics.Rect;

/**
 * A textured quad: texture id and size, clip rect, on-screen size, centre position, rotation
 * (degrees), scale, alpha and visibility. draw() only counts the frames drawn.
 */
public class GlSprite {
    protected int textureId;
    protected int textureWidth;
    protected int textureHeight;
    protected int overlayTextureId;
    protected Rect textureRect;
    protected Rect clipRect;
    protected Rect bounds;
    protected float width;
    protected float height;
    protected float x;
    protected float y;
    protected float rotation;
    protected float scale = 1f;
    protected float alpha = 1f;
    protected boolean visible = true;
    protected boolean begun;
    protected long drawCount;
    protected float viewportHeight;
    protected float viewportScale = 1f;

    private static int passDepth;

    /** Sets up the drawing of this kind of sprite, once per GL surface. */
    public static void setup() {
        passDepth = 0;
    }

    /** Starts a drawing pass of this kind of sprite (the renderer binds its shader here). */
    public static void beginPass() {
        passDepth++;
    }

    public static void endPass() {
        if (passDepth > 0) {
            passDepth--;
        }
    }

    public void setTexture(int textureId, int width, int height) {
        this.textureId = textureId;
        this.textureWidth = width;
        this.textureHeight = height;
    }

    public void setTexture(int textureId) {
        this.textureId = textureId;
    }

    public int getTextureId() {
        return textureId;
    }

    public int getTextureWidth() {
        return textureWidth;
    }

    public int getTextureHeight() {
        return textureHeight;
    }

    public void setOverlayTexture(int textureId) {
        this.overlayTextureId = textureId;
    }

    public int getOverlayTexture() {
        return overlayTextureId;
    }

    public void setTextureRect(Rect rect) {
        this.textureRect = rect;
    }

    public Rect getTextureRect() {
        return textureRect;
    }

    public void setClipRect(Rect rect) {
        this.clipRect = rect;
    }

    public Rect getClipRect() {
        return clipRect;
    }

    /** Sets the texture rect and the on-screen size from the rect. */
    public void setBounds(Rect rect) {
        this.bounds = rect;
        this.textureRect = rect;
        if (rect != null) {
            this.width = rect.width();
            this.height = rect.height();
        }
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** A square size. */
    public void setSize(float size) {
        setSize(size, size);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setPositionX(float x) {
        this.x = x;
    }

    public void setPositionY(float y) {
        this.y = y;
    }

    public float getPositionX() {
        return x;
    }

    public float getPositionY() {
        return y;
    }

    /** The height of the viewport the sprite is drawn in, and the board scale applied to it. */
    public void setViewportHeight(float viewportHeight) {
        this.viewportHeight = viewportHeight;
    }

    public void setViewportScale(float viewportScale) {
        this.viewportScale = viewportScale;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Back to no rotation, scale 1 and full alpha; texture, size and position stay. */
    public void resetTransform() {
        rotation = 0f;
        scale = 1f;
        alpha = 1f;
    }

    /** Like resetTransform, and back at the origin. */
    public void reset() {
        resetTransform();
        x = 0f;
        y = 0f;
    }

    public void begin() {
        begun = true;
    }

    public void end() {
        begun = false;
    }

    public void draw() {
        if (visible) {
            drawCount++;
        }
    }

    public long getDrawCount() {
        return drawCount;
    }
}
