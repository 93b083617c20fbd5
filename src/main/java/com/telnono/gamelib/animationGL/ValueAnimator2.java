/*
 * Tracks an animator's life cycle with flags: start4 may run only once and marks it running, stop
 * clears that, and each change informs the listeners held in AnimatorG. Start and end callbacks
 * fire at most once per instance, and only when a listener list exists at that moment. Subclasses
 * read the time interpolator through getInterpolator.
 */
package com.telnono.gamelib.animationGL;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class ValueAnimator2 extends AnimatorG {
	private static final TimeInterpolator DEFAULT_INTERPOLATOR = new LinearInterpolator();

	/**
	 * Defaults to a shared LinearInterpolator, which returns its input fraction unchanged.
	 */
	private TimeInterpolator interpolator = DEFAULT_INTERPOLATOR;

	private boolean running = false;
	private boolean started = false;
	private boolean startNotified = false;
	private boolean endNotified = false;




	private void notifyAnimationEnd() {
		// The endNotified check means repeated stop calls report the end only once.
		if (listeners!=null&&!endNotified){
			// Need to copy the listener array to prevent ConcurrentModificationException
			ArrayList<AnimatorListener> tmpListeners = ( ArrayList<AnimatorListener>) listeners.clone();
			final int numListeners = tmpListeners.size();
			for (int i = 0; i < numListeners; ++i) {
				tmpListeners.get(i).onAnimationEnd();
			}
		}
		endNotified = true;
	}

	private void notifyAnimationStart() {
		if (listeners!=null&&!startNotified){
			// Need to copy the listener array to prevent ConcurrentModificationException
			ArrayList<AnimatorListener> tmpListeners = ( ArrayList<AnimatorListener>) listeners.clone();
			final int numListeners = tmpListeners.size();
			for (int i = 0; i < numListeners; ++i) {
				tmpListeners.get(i).onAnimationStart();
			}
		}
		startNotified = true;
	}

	private void markRunning() {
		running = true;
		if (listeners!=null){
			notifyAnimationStart();
		}
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	protected void stop() {
		running = false;
		if (listeners!=null){
			notifyAnimationEnd();
		}
	}

	public TimeInterpolator getInterpolator() {
		return interpolator;
	}



	public void start4() {
		if (started) {
			// A second call throws even after stop, so an instance cannot be restarted.
			throw new IllegalStateException("ValueAnimatorG start() can only invoke only once");
		}
		started = true;
		running = false;
		markRunning();
	}


}
