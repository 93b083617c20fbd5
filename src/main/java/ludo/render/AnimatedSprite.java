package ludo.render;

import com.telnono.gamelib.ogl.Sprite;

/**
 * A Ludo piece or effect sprite: the sprite plus a jet (exhaust) texture, a heading and whether
 * its frame animation plays by itself.
 */
public class AnimatedSprite extends Sprite {
    private int jetTextureId;
    private boolean autoPlay = true;
    private float direction;

    public void setJetTexture(int textureId) {
        this.jetTextureId = textureId;
    }

    public int getJetTexture() {
        return jetTextureId;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /** The heading in degrees; it is the sprite's rotation. */
    public void setDirection(float direction) {
        this.direction = direction;
        setRotation(direction);
    }

    public float getDirection() {
        return direction;
    }
}
