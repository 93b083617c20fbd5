/*
 * Represents a card played out toward a seat's area. The constructor picks start and end positions
 * from ScreenLayout by seat (0 to 3, or -1) and arms a 200 ms animation on one axis: Y for seats 0
 * and 2, X for seats 1, 3 and -1. Its score is fixed at construction by decoding the id.
 * getCurPos2 then eases the armed axis while holding the other at the end position.
 */
package game.card;

import app.baloo.BalooLog;
import app.model.Coord;
import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamelib.surfaceAnimation.TranslateAnimation2;

public class OutPoker {
    /**
     * Decoded in calcScore as a group in the hundreds and a rank in the last two digits; e.g. 213
     * is group 2, rank 13.
     */
    private int id;
    /**
     * Fixed by calcScore during construction; stays 0 if the rank is unknown.
     */
    private int score;
    private Coord startPos;

    /**
     * Target position; getCurPos2 also uses its unanimated coordinate for the axis that does not
     * move.
     */
    private Coord endPos;
    /**
     * Only one of these two animations is armed per seat.
     */
    private TranslateAnimation2 xAnimation;
    private TranslateAnimation2 yAnimation;

    private boolean faceUp;
    private boolean highlighted;
    /**
     * Compared with id / 100 in calcScore to choose the score table.
     */
    private int currentSeat;
    /**
     * Construction time, used as the start time of the armed animation.
     */
    private long startTime;
    /**
     * Holds the last eased value computed by getCurPos2.
     */
    private float animatedValue;

    /**
     * Holds the seat passed to the constructor; -1 is one of the handled seats.
     */
    private int state = -1;

    public OutPoker(int id, int seat, int currentSeat, boolean betTicket){
        this.xAnimation = new TranslateAnimation2();
        this.yAnimation = new TranslateAnimation2();
        this.id = id;
        this.state = seat;
        this.currentSeat = currentSeat;
        // calcScore reads id and currentSeat, so it must run after both are assigned.
        calcScore();
        startTime = System.currentTimeMillis();

        // Each seat case sets both positions and arms a 200 ms animation on one axis, leaving the
        // other axis unarmed.
        switch (seat) {
            case 0:
                startPos = ScreenLayout.getTopCenterPos();
                endPos = ScreenLayout.getBidPos();

                yAnimation.startTime = startTime;
                yAnimation.duration = 200;
                yAnimation.endTime = startTime + 200;

                // Without betTicket the animation starts at the end value, so the card shows
                // already in place.
                if (betTicket) {
                    yAnimation.startValue = startPos.getY();
                }else {
                    yAnimation.startValue = endPos.getY();
                }
                yAnimation.endValue = endPos.getY();
                break;
            case 1:
                startPos = ScreenLayout.getRightMarkPos();
                endPos = ScreenLayout.getRightBidPos();
                xAnimation.startTime = startTime;
                xAnimation.duration = 200;
                xAnimation.endTime = startTime + 200;
                if (betTicket) {
                    xAnimation.startValue = startPos.getX();
                }else {
                    xAnimation.startValue = endPos.getX();
                }
                xAnimation.endValue = endPos.getX();
                break;
            case 2:
                startPos = ScreenLayout.getBottomMarkPos();
                endPos = ScreenLayout.getBottomBidPos();
                yAnimation.startTime = startTime;
                yAnimation.duration = 200;
                yAnimation.endTime = startTime + 200;

                if (betTicket) {
                    yAnimation.startValue = startPos.getY();
                }else {
                    yAnimation.startValue = endPos.getY();
                }
                yAnimation.endValue = endPos.getY();
                break;
            case 3:
                startPos = ScreenLayout.getLeftMarkPos();
                endPos = ScreenLayout.getLeftBidPos();
                xAnimation.startTime = startTime;
                xAnimation.duration = 200;
                xAnimation.endTime = startTime + 200;
                if (betTicket) {
                    xAnimation.startValue = startPos.getX();
                }else {
                    xAnimation.startValue = endPos.getX();
                }
                xAnimation.endValue = endPos.getX();
                break;
            // Seat -1 moves along X from the center toward the score position.
            case -1:
                startPos = ScreenLayout.getCenterPos();
                endPos = ScreenLayout.getScorePos();
                xAnimation.startTime = startTime;
                xAnimation.duration = 200;
                xAnimation.endTime = startTime + 200;
                if (betTicket) {
                    xAnimation.startValue = startPos.getX();
                }else {
                    xAnimation.startValue = endPos.getX();
                }
                xAnimation.endValue = endPos.getX();
                break;
            default:
                // Unknown seat: logs and leaves both positions and both animations unset.
                BalooLog.debug("WRONG STATE OutPoker construct seat error " + seat);
                break;
        }

    }

    /**
     * Splits id into rank and group, then uses one of two tables; the table for currentSeat's
     * group raises jack to 20 and nine to 14. E.g. id 309 with currentSeat 3 gives rank 9, group
     * 3, score 14, and with currentSeat 1 gives 0.
     */
    private void calcScore() {
        int idNumber = id % 100;
        int seat = id / 100;
        if (currentSeat != seat) {
            switch (idNumber) {
                case 14: // ace;
                    score = 11;
                    break;
                case 13: // king;
                    score = 4;
                    break;
                case 12: // queen;
                    score = 3;
                    break;
                case 11: // jack;
                    score = 2;
                    break;
                case 10: // ten;
                    score = 10;
                    break;
                case 9: // nine;
                case 8: // eight;
                case 7: // seven;
                    score = 0;
                    break;
                default:
                    BalooLog.debug("WRONG STATE OutPoker calcScore up id unknown = " + idNumber);
                    break;
            }
        }else {
            switch (idNumber) {
                case 14: // ace;
                    score = 11;
                    break;
                case 13: // king;
                    score = 4;
                    break;
                case 12: // queen;
                    score = 3;
                    break;
                case 11: // jack;
                    score = 20;
                    break;
                case 10: // ten;
                    score = 10;
                    break;
                case 9: // nine;
                    score = 14;
                    break;
                case 8: // eight;
                case 7: // seven;
                    score = 0;
                    break;
                default:
                    BalooLog.debug("WRONG STATE OutPoker calcScore down id unknown = " + idNumber);
                    break;
            }
        }
    }

    /**
     * Returns startPos before either animation starts and endPos once both report finished;
     * otherwise eases the running axis, e.g. seat 1 yields (eased x, endPos y).
     */
    public Coord getCurPos2() {
        if (!xAnimation.isStarted()&&!yAnimation.isStarted()){
            return startPos;
        }
        if (xAnimation.isFinished() && yAnimation.isFinished()){
            return endPos;
        }

        // If both report running, X is taken.
        if (xAnimation.isRunning()) {
            animatedValue = xAnimation.getEasedValue(System.currentTimeMillis() - xAnimation.startTime);
            return new Coord(animatedValue, endPos.getY());
        } else if (yAnimation.isRunning()) {
            animatedValue = yAnimation.getEasedValue(System.currentTimeMillis() - yAnimation.startTime);
            return new Coord(endPos.getX(), animatedValue);
        }else {
            BalooLog.debug("WRONG STATE OutPoker getCurPos() IllegalState");
            return ScreenLayout.getCenterPos();
        }
    }

    public int getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public boolean isFaceUp() {
        return faceUp;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setFaceUp(boolean faceUp) {
        this.faceUp = faceUp;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
