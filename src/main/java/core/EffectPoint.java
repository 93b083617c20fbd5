package core;

/**
 * Where a candy effect plays on the board (x, y in view pixels), its kind (effectType, 2 for the
 * crazy effect) and the match that caused it (matchType).
 */
public class EffectPoint {
    public float x;
    public float y;
    public int effectType;
    public int matchType;

    public EffectPoint(float x, float y, int effectType, int matchType) {
        this.x = x;
        this.y = y;
        this.effectType = effectType;
        this.matchType = matchType;
    }
}
