/*
 * Tracks the animated position and angle of one card back. Position comes from one of two sources:
 * posAnimation2 eases a single value that CardStack.positionOnArc turns into a point, while
 * firstAnimation and secondAnimation ease X and Y separately. rotateAnimation eases the angle.
 * Callers arm animations with the start methods and then poll getCurPos and getCurrentTheta, which
 * compute from System.currentTimeMillis on each call.
 */
package game.card;

import app.model.Coord;
import com.telnono.gamebaloot.controller.CardStack;
import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamelib.surfaceAnimation.RotateAnimation2;
import com.telnono.gamelib.surfaceAnimation.TranslateAnimation2;

public class BackCard {
    /**
     * Holds the value given to setRotate and returned by getRotate; toString prints it as rotate.
     */
    private float curPos;
    /**
     * Current position; starts at screen center, then is replaced by arc points or updated in
     * place by the X/Y animations.
     */
    private Coord posAnimation;

    private float theta;

    /**
     * Cached angle, refreshed from rotateAnimation on every getCurrentTheta call.
     */
    private float currentTheta;

    /**
     * Stays -1 until setIndex is called.
     */
    private int index = -1;

    /**
     * Eases the value passed to CardStack.positionOnArc; while it runs it takes priority over the
     * X/Y animations.
     */
    private TranslateAnimation2 posAnimation2;

    private RotateAnimation2 rotateAnimation;

    /**
     * Eases X only.
     */
    private TranslateAnimation2 firstAnimation;

    /**
     * Eases Y only, independently of X, so the two can use different times.
     */
    private TranslateAnimation2 secondAnimation;

    public BackCard(){
        posAnimation = new Coord(ScreenLayout.getHalfWidth(),ScreenLayout.getHalfHeight());
        posAnimation2 = new TranslateAnimation2();
        rotateAnimation = new RotateAnimation2();
        firstAnimation = new TranslateAnimation2();
        secondAnimation = new TranslateAnimation2();
    }

    private void updateAngle() {
        if (rotateAnimation.isFinished()) {
            currentTheta = rotateAnimation.endValue;
        } else {
            // The eased value comes from the milliseconds elapsed since startTime.
            currentTheta = rotateAnimation.getEasedValue(System.currentTimeMillis() - rotateAnimation.startTime);
        }
    }

    private void updateMoves() {
        // Neither axis animation started: the last position is kept as is.
        if (!firstAnimation.isStarted() && !secondAnimation.isStarted()){
            return;
        }
        // A finished axis snaps to its end value, so the card rests exactly on its target.
        if (firstAnimation.isStarted() && firstAnimation.isFinished()){
            posAnimation.setX(firstAnimation.endValue);
        }else if (firstAnimation.isRunning()) {
            float firstValue = firstAnimation.getEasedValue(System.currentTimeMillis() - firstAnimation.startTime);
            posAnimation.setX(firstValue);
        }
        if (secondAnimation.isStarted() && secondAnimation.isFinished()){
            posAnimation.setY(secondAnimation.endValue);
        }else if (secondAnimation.isRunning()) {
            float secondValue = secondAnimation.getEasedValue(System.currentTimeMillis() - secondAnimation.startTime);
            posAnimation.setY(secondValue);
        }
    }

    private void updatePosition() {
        // This local curPos shadows the field; the field is left unchanged here.
        float curPos = posAnimation2.getEasedValue(System.currentTimeMillis() - posAnimation2.startTime);
        // Replaces posAnimation with a new point, so after the arc ends the X/Y animations
        // continue from the last arc point.
        posAnimation = CardStack.positionOnArc(curPos);
    }

    public Coord getCurPos() {
        // The arc animation wins; the X/Y animations are only consulted when it is not running.
        if (posAnimation2.isRunning()){
            updatePosition();
        }else{
            updateMoves();
        }
        return posAnimation;
    }

    public float getCurrentTheta() {
        updateAngle();
        return currentTheta;
    }

    public int getIndex() {
        return index;
    }

    public float getRotate() {
        return curPos;
    }

    public float getTheta() {
        return theta;
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public void setRotate(float rotate) {
        this.curPos = rotate;
    }

    public void setTheta(float theta) {
        this.theta = theta;
    }

    @Override
    public String toString() {
        return "BackCard{" +
                "curPos=" + posAnimation.toString() +
                ", rotate=" + curPos +
                ", theta=" + theta +
                '}';
    }

    /**
     * Arms the arc and rotation animations with one start time and duration; e.g. startTime 1000
     * and duration 300 give endTime 1300 for both.
     */
    public void startAnimations(long startTime, float startPos, float endPos, float startAngle, float endAngle, int duration) {
        posAnimation2.startTime = startTime;
        posAnimation2.duration = duration;
        posAnimation2.endTime = startTime + duration;

        posAnimation2.startValue = startPos;
        posAnimation2.endValue = endPos;

        rotateAnimation .startTime = startTime;
        rotateAnimation .duration = duration;
        rotateAnimation .endTime = startTime + duration;

        rotateAnimation .startValue = startAngle;
        rotateAnimation .endValue = endAngle;
    }
    /**
     * Arms the X animation; getCurPos reads it only while the arc animation is not running.
     */
    public void startFirstAnimation(long startTime, float startX, float endX, int duration) {
        firstAnimation.startTime = startTime;
        firstAnimation.duration = duration;
        firstAnimation.endTime = startTime + duration;

        firstAnimation.startValue = startX;
        firstAnimation.endValue = endX;
    }

    /**
     * Arms the Y animation with its own start time and duration.
     */
    public void startSecondAnimation(long startTime, float startY, float endY, int duration) {
        secondAnimation.startTime = startTime;
        secondAnimation.duration = duration;
        secondAnimation.endTime = startTime + duration;

        secondAnimation.startValue = startY;
        secondAnimation.endValue = endY;
    }
}
