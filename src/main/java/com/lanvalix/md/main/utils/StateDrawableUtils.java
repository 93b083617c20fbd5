/*
 * Builds a StateListDrawable through a fluent builder. addState adds a drawable for a state set
 * but skips null or empty sets. addDefault adds one with an empty set, which matches any state.
 * getDrawable returns the same instance each time. StateListDrawable uses the first matching entry
 * in the order they were added, so the default belongs last.
 */
package com.lanvalix.md.main.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateDrawableUtils {

	private StateDrawableUtils() {
	}

	public static Builder builder() {
		return new Builder();
	}

	private static boolean hasStates(int... state) {
		return state != null && state.length > 0;
	}

	static boolean isValidStates(int[] state) {
		return hasStates(state);
	}

	public static class Builder {

		private final StateListDrawable stateDrawable = new StateListDrawable();

		private Builder() {
		}

		public Drawable getDrawable() {
			return stateDrawable;
		}

		public Builder addDefault(Drawable drawable) {
			// An empty state set matches every state, so any specific state added after this is
			// never reached.
			stateDrawable.addState(new int[]{}, drawable);
			return this;
		}

		public Builder addState(Drawable drawable, int... state){
			// Null or empty sets are skipped so that addState can never add a catch-all entry.
			if (isValidStates(state)) {
				stateDrawable.addState(state, drawable);
			}
			return this;
		}
	}
}
