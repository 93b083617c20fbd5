/*
 * Keeps two independently replaceable animators for a FrameLayout row, which subclasses build
 * through createPrimary and createSecondary. Each start method cancels the previous animator in
 * its own slot, asks the subclass for a new one and starts it unless it is already running. It
 * then returns how long the animation will take. cancelAll stops and forgets both, while
 * isAnimating looks only at the primary slot.
 */
package app.animation;

import android.animation.Animator;
import android.widget.FrameLayout;

abstract public class DualAnimator {

    private Animator primaryAnimator;
    private Animator secondaryAnimator;

    abstract public Animator createPrimary(FrameLayout row);

    abstract public Animator createSecondary(FrameLayout row);

    public final void cancelAll() {
        if (primaryAnimator != null) {
            primaryAnimator.cancel();
        }

        if (secondaryAnimator != null) {
            secondaryAnimator.cancel();
        }
        primaryAnimator = null;
        secondaryAnimator = null;
    }

    /**
     * Only the primary slot is checked, so a running secondary animator on its own still yields
     * false.
     */
    public final boolean isAnimating() {
        if (primaryAnimator == null) {
            return false;
        }

        return primaryAnimator.isRunning();
    }

    public final long startPrimary(FrameLayout row) {
        if (primaryAnimator != null) {
            primaryAnimator.cancel();
        }
        primaryAnimator = createPrimary(row);
        // An animator that the factory returns already running is not restarted, and only its
        // duration is reported, without its start delay.
        if (primaryAnimator != null && primaryAnimator.isRunning()) {
            return primaryAnimator != null ? primaryAnimator.getDuration() : 0;
        } else {
            if (primaryAnimator != null) {
                primaryAnimator.start();
            }
            // For an animator started here the wait includes the start delay, so a 300 ms
            // animation with a 100 ms delay returns 400; a null from the factory returns 0.
            return primaryAnimator != null ? totalDuration(primaryAnimator) : 0;
        }
    }

    public final long startSecondary(FrameLayout row) {
        if (secondaryAnimator != null) {
            secondaryAnimator.cancel();
        }
        secondaryAnimator = createSecondary(row);
        if (secondaryAnimator != null && secondaryAnimator.isRunning()) {
            return secondaryAnimator != null ? secondaryAnimator.getDuration() : 0;
        } else {
            if (secondaryAnimator != null) {
                secondaryAnimator.start();
            }
            return secondaryAnimator != null ? totalDuration(secondaryAnimator) : 0;
        }
    }

    /**
     * Adds the start delay to the duration, so a caller waits for the whole run and not just the
     * moving part.
     */
    private long totalDuration(Animator anim) {
        return anim.getDuration() + anim.getStartDelay();
    }

}
