/*
 * Holds one hand card: its id, UI flags, and its fan geometry as an angle theta and a radius.
 * compareTo, equals and hashCode all use only the id, so sorting orders cards by id and hashed
 * collections treat equal ids as one card. setTheta and setRadius keep the previous values for use
 * as animation starts. While the angle animation runs, getPos asks CardFan.computeCardPosition for
 * the point at the eased angle; otherwise it returns the stored position, lowered by the chip size
 * when highlighted.
 */
package game.card;

import app.model.Coord;
import com.telnono.gamebaloot.controller.CardFan;
import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamelib.surfaceAnimation.RotateAnimation2;
import com.telnono.gamelib.surfaceAnimation.TranslateAnimation2;

public class PokerCard implements Comparable<PokerCard>{
    private int id;
    private boolean selected;
    private boolean highlighted;
    private boolean flipped;
    /** A locked card cannot be picked or played (see setEnabled). */
    private boolean locked;
    /** Set by setOwnSeat for the cards of the marked group; such cards show the star. */
    private boolean starred;

    /**
     * Resting position set by setPos; getPos returns it when no angle animation runs.
     */
    private Coord pos;

    /**
     * Derived from pos and theta by updateTargetPos; this Coord is updated in place.
     */
    private Coord targetPos;

    /**
     * Fan angle in degrees, converted with Math.toRadians; starts at 90.
     */
    private float theta;

    /**
     * Angle before the last setTheta call.
     */
    private float prevTheta;

    private float radius;

    /**
     * Radius before the last setRadius call.
     */
    private float prevRadius;

    /**
     * Eases theta, while the RotateAnimation2 below eases radius.
     */
    private TranslateAnimation2 thetaAnimation;
    private RotateAnimation2 radiusAnimation;

    public PokerCard(int id){
        pos = new Coord(ScreenLayout.getHalfWidth(),ScreenLayout.getHalfHeight());
        targetPos = new Coord(ScreenLayout.getHalfWidth(),ScreenLayout.getHalfHeight());
        prevTheta = theta = 90f;
        this.id = id;
        thetaAnimation = new TranslateAnimation2();
        radiusAnimation = new RotateAnimation2();
    }

    /**
     * Offsets pos by badge size along the angle; at theta 90, sin is 1 and cos is 0, so the target
     * sits one badge size left of pos at the same Y. Only setPos calls this, so a later setTheta
     * leaves targetPos at the old angle.
     */
    private void updateTargetPos() {
        float x = (float) Math.sin(Math.toRadians(theta)) * ScreenLayout.getBadgeSize();
        float y = (float) Math.cos(Math.toRadians(theta)) * ScreenLayout.getBadgeSize();
        targetPos.setX(pos.getX() - x);
        targetPos.setY(pos.getY() - y);
    }

    @Override
    public int compareTo(PokerCard other) {
        // Orders ascending by id, matching equals and hashCode.
        return this.id - other.id;
    }

    public Coord getPos() {
        if (thetaAnimation.isRunning()) {
            return CardFan.computeCardPosition(getCurrentTheta());
        }else{
            // Highlighted returns a new Coord with chip size added to Y, so the stored pos is
            // unchanged.
            return highlighted ? new Coord(pos.getX(), pos.getY() + ScreenLayout.getChipSize()) : pos;
        }
    }

    public float getCurrentRadius() {
        // While running, the radius is eased from the milliseconds since startTime; otherwise the
        // stored radius is returned.
        if (radiusAnimation.isRunning()){
            return radiusAnimation.getEasedValue(System.currentTimeMillis() - radiusAnimation.startTime);
        }
        return radius;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PokerCard pokerCard = (PokerCard) o;

        if (id != pokerCard.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return id;
    }


    public float getCurrentTheta() {
        if (thetaAnimation.isRunning()){
            return thetaAnimation.getEasedValue(System.currentTimeMillis() - thetaAnimation.startTime);
        }
        return theta;
    }

    public int getId() {
        return id;
    }

    public float getPrevRadius() {
        return prevRadius;
    }

    public float getPrevTheta() {
        return prevTheta;
    }

    public float getRadius() {
        return radius;
    }

    public float getTheta() {
        return theta;
    }

    public Coord getTargetPos() {
        return targetPos;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setPos(Coord pos) {
        // Replacing pos also recomputes targetPos from the current theta.
        this.pos = pos;
        updateTargetPos();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setRadius(float radius) {
        // The old radius moves to prevRadius before the new one is stored.
        this.prevRadius = this.radius;
        this.radius = radius;
    }

    public void setTheta(float theta) {
        // The old angle moves to prevTheta before the new one is stored.
        this.prevTheta = this.theta;
        this.theta = theta;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    /**
     * Arms both animations with one start time and duration, e.g. start 500 and 250 ms give
     * endTime 750. theta and radius themselves are not changed, so once the animations end the
     * getters return the stored values, not thetaEnd and radiusEnd.
     */
    public void startAnimations(long startTime, float thetaStart, float thetaEnd, float radiusStart, float radiusEnd, int duration) {
        thetaAnimation.startTime = startTime;
        thetaAnimation.duration = duration;
        thetaAnimation.endTime = startTime + duration;

        thetaAnimation.startValue = thetaStart;
        thetaAnimation.endValue = thetaEnd;

        radiusAnimation.startTime = startTime;
        radiusAnimation.duration = duration;
        radiusAnimation.endTime = startTime + duration;

        radiusAnimation.startValue = radiusStart;
        radiusAnimation.endValue = radiusEnd;
    }

    /**
     * Locks the card (true) or frees it (false), as PokerTableController.highlightCards calls it:
     * every card locked, then the cards the server allows freed. Taps on locked cards are ignored.
     */
    public void setEnabled(boolean enabled) {
        this.locked = enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    /** Marks the card as one of the marked (own seat) group; it then shows the star. */
    public void setOwnSeat(boolean ownSeat) {
        this.starred = ownSeat;
    }

    public boolean isStarred() {
        return starred;
    }
}
