package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A lazy placeholder like ViewStub (same XML attributes android:layout and android:inflatedId) that
 * keeps the inflated view, so callers can ask for it later without inflating again. Invisible and
 * zero-sized until inflated; on inflation it puts the inflated view in its own place in the parent.
 */
public class GameViewStub extends View {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int layoutResource;
    private int inflatedId = NO_ID;
    private View inflatedView;
    /** The inflated layout's root starts gone: the view itself decides when it shows. */
    private boolean showsItself;

    public GameViewStub(Context context) {
        this(context, null);
    }

    public GameViewStub(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameViewStub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            layoutResource = attrs.getAttributeResourceValue(ANDROID_NS, "layout", 0);
            inflatedId = attrs.getAttributeResourceValue(ANDROID_NS, "inflatedId", NO_ID);
        }
        super.setVisibility(GONE);
        setWillNotDraw(true);
    }

    public void setLayoutResource(int layoutResource) {
        this.layoutResource = layoutResource;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
    }

    /**
     * With inflate true: inflates the layout if not done yet, makes it VISIBLE (unless its root starts
     * gone: then it shows itself) and returns it. With inflate false: returns the view inflated
     * before, or null, without inflating.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getInflatedView(boolean inflate) {
        if (inflate) {
            if (inflatedView == null) {
                inflate();
            }
            if (inflatedView != null && !showsItself) {
                inflatedView.setVisibility(VISIBLE);
            }
        }
        return (T) inflatedView;
    }

    /**
     * True when the layout has been inflated and is VISIBLE.
     */
    public boolean isVivibility() {
        return inflatedView != null && inflatedView.getVisibility() == VISIBLE;
    }

    /**
     * Shows (inflating when needed) or hides (GONE) the inflated layout.
     */
    public void setVisibility(boolean visible) {
        if (visible) {
            getInflatedView(true);
        } else if (inflatedView != null) {
            inflatedView.setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (inflatedView != null) {
            inflatedView.setVisibility(visibility);
        } else {
            super.setVisibility(visibility);
            if (visibility == VISIBLE || visibility == INVISIBLE) {
                inflate();
            }
        }
    }

    /**
     * Inflates the layout in place of this stub and returns it; a second call returns the same view.
     */
    public View inflate() {
        if (inflatedView != null) {
            return inflatedView;
        }
        ViewParent viewParent = getParent();
        if (!(viewParent instanceof ViewGroup)) {
            throw new IllegalStateException("GameViewStub must have a non-null ViewGroup parent");
        }
        if (layoutResource == 0) {
            throw new IllegalArgumentException("GameViewStub must have a valid layoutResource");
        }
        ViewGroup parent = (ViewGroup) viewParent;
        View view = LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        showsItself = view.getVisibility() == GONE;
        if (inflatedId != NO_ID) {
            view.setId(inflatedId);
        }
        int index = parent.indexOfChild(this);
        parent.removeViewInLayout(this);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            parent.addView(view, index, layoutParams);
        } else {
            parent.addView(view, index);
        }
        inflatedView = view;
        return view;
    }
}
