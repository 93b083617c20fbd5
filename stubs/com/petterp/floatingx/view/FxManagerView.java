// Stand-in for part of the FloatingX floating-window library (com.petterp.floatingx; not served).
package com.petterp.floatingx.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.AppHelper;

/**
 * Stand-in for the floating-window library's FxManagerView (FloatingX; not served): the window
 * itself, holding the configured layout. With slide-by-touch it follows a drag within the screen
 * less the edge offsets; with stick mode it then snaps to the nearer side; with save-location the
 * place is kept in SharedPreferences and used the next time.
 */
public class FxManagerView extends FrameLayout {
    private static final String PREFS = "fx_floating_location";
    private final AppHelper helper;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public FxManagerView(Context context, AppHelper helper) {
        super(context);
        this.helper = helper;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (helper.layoutId != 0) {
            LayoutInflater.from(context).inflate(helper.layoutId, this, true);
        }
    }

    public View getChildView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Puts the window where it was saved, if it was. */
    public void restoreLocation() {
        if (!helper.saveLocation) {
            return;
        }
        SharedPreferences sp = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (sp.contains("x") && sp.contains("y")) {
            final float x = sp.getFloat("x", 0f);
            final float y = sp.getFloat("y", 0f);
            post(() -> {
                setX(x);
                setY(y);
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!helper.slideByTouch) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!helper.slideByTouch) {
            return super.onTouchEvent(ev);
        }
        ViewGroup parent = (ViewGroup) getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                downX = getX();
                downY = getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (parent != null) {
                    setX(clamp(downX + ev.getRawX() - downRawX, helper.edgeOffset[0], parent.getWidth() - getWidth() - helper.edgeOffset[2]));
                    setY(clamp(downY + ev.getRawY() - downRawY, helper.edgeOffset[1], parent.getHeight() - getHeight() - helper.edgeOffset[3]));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parent != null && helper.stickToEdge) {
                    float left = helper.edgeOffset[0];
                    float right = parent.getWidth() - getWidth() - helper.edgeOffset[2];
                    setX(getX() + getWidth() / 2f < parent.getWidth() / 2f ? left : right);
                }
                if (helper.saveLocation) {
                    getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                            .putFloat("x", getX()).putFloat("y", getY()).apply();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private static float clamp(float v, float min, float max) {
        return max < min ? min : Math.max(min, Math.min(v, max));
    }
}
