// Stand-in for part of the FloatingX floating-window library (com.petterp.floatingx; not served).
package com.petterp.floatingx.assist.helper;

import android.content.Context;

import com.petterp.floatingx.assist.FxGravity;

/**
 * Stand-in for the floating-window library's app-wide config (FloatingX's AppHelper; not served on
 * Maven Central): the layout of the window, where it sits (gravity, margins from setLocation as
 * left, top, right, bottom), the border it keeps from the screen edges while dragged (offsetBy,
 * same order), and its behaviour flags.
 */
public class AppHelper {
    public final int layoutId;
    public final Context context;
    public final FxGravity gravity;
    public final float[] location;
    public final float[] edgeOffset;
    public final boolean saveLocation;
    public final boolean stickToEdge;
    public final boolean slideByTouch;
    public final boolean singleTapCompat;
    public final boolean showInAllActivities;

    private AppHelper(Builder b) {
        layoutId = b.layoutId;
        context = b.context;
        gravity = b.gravity;
        location = b.location.clone();
        edgeOffset = b.edgeOffset.clone();
        saveLocation = b.saveLocation;
        stickToEdge = b.stickToEdge;
        slideByTouch = b.slideByTouch;
        singleTapCompat = b.singleTapCompat;
        showInAllActivities = b.showInAllActivities;
    }

    public static Builder newConfigBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int layoutId;
        private Context context;
        private FxGravity gravity = FxGravity.DEFAULT;
        private final float[] location = new float[4];
        private final float[] edgeOffset = new float[4];
        private boolean saveLocation;
        private boolean stickToEdge;
        private boolean slideByTouch = true;
        private boolean singleTapCompat;
        private boolean showInAllActivities = true;

        public Builder layout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder activity(Context context) {
            this.context = context;
            return this;
        }

        public Builder gravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setLocation(float left, float top, float right, float bottom) {
            location[0] = left;
            location[1] = top;
            location[2] = right;
            location[3] = bottom;
            return this;
        }

        public Builder offsetBy(float left, float top, float right, float bottom) {
            edgeOffset[0] = left;
            edgeOffset[1] = top;
            edgeOffset[2] = right;
            edgeOffset[3] = bottom;
            return this;
        }

        public Builder enableSaveLocation(boolean enable) {
            saveLocation = enable;
            return this;
        }

        public Builder fullscreenStickMode(boolean enable) {
            stickToEdge = enable;
            return this;
        }

        public Builder slideByTouch(boolean enable) {
            slideByTouch = enable;
            return this;
        }

        public Builder enableSingleTapCompat(boolean enable) {
            singleTapCompat = enable;
            return this;
        }

        public Builder fullscreenAllShowing(boolean enable) {
            showInAllActivities = enable;
            return this;
        }

        public AppHelper build() {
            return new AppHelper(this);
        }
    }
}
