/*
 * Base for the GL animators: subclasses say whether they run, isActive returns the same answer,
 * and the listeners list, null until set, holds the start and end callbacks.
 */
package com.telnono.gamelib.animationGL;

import java.util.ArrayList;

public abstract class AnimatorG {
    public abstract boolean isRunning();

    public boolean isActive() {
        return isRunning();
    }

    public enum Type {
        TranslateX,
        TranslateY,
        Alpha,
        ScaleX,
        ScaleY,
        ScaleXY,
        Rotate,
    }

    public interface AnimatorListener {

        void onAnimationStart();

        void onAnimationEnd();
    }

    ArrayList<AnimatorListener> listeners = null;
}
