/*
 * Hosts one dialog content view, sizes it from percentage, exact or match/wrap layout values, and
 * places it by gravity inside the padded area. onMeasure turns the child's layout params into
 * measure specs through measureChildSpec and makeSpec, and onLayout positions it using the same
 * margins and the gravity from getGravity. The child field is set by the first addView and cleared
 * in onViewRemoved; measuring, layout and touch handling all read it. A touch-down outside the
 * child's bounds runs the callback given to setOnOutsideTouch instead of reaching the child.
 */
package libx.android.design.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import lib.basement.R;

final class FeaturedDialogLayout extends ViewGroup {

    /**
     * Builds the spec for one axis after subtracting margins and this view's padding. A positive
     * percent wins over width or height: with parentSize 1000, padding 40 and percent 0.8 the
     * child gets exactly Math.round(960 * 0.8) = 768, and percents above 1 are capped at 1.
     */
    private static int measureChildSpec(
            ViewGroup parent, int parentSize, FeaturedLayoutParams params, boolean horizontal) {
        float percent = horizontal ? params.widthPercent : params.heightPercent;
        final int padding;
        if (horizontal) {
            padding = params.leftMargin + params.rightMargin
                    + parent.getPaddingLeft() + parent.getPaddingRight();
        } else {
            padding = params.topMargin + params.bottomMargin
                    + parent.getPaddingTop() + parent.getPaddingBottom();
        }
        if (percent > 0) {
            int size = Math.round((parentSize - padding) * Math.min(percent, 1));
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        int dimen = horizontal ? params.width : params.height;
        return makeSpec(parentSize, padding, dimen);
    }

    /**
     * Negative values are the layout constants: MATCH_PARENT takes exactly the space left after
     * padding, any other negative value (WRAP_CONTENT) may use up to that space, and a
     * non-negative value is an exact pixel size that ignores parentSize. The remaining space is
     * clamped at 0, so padding larger than the parent cannot produce a negative size.
     */
    private static int makeSpec(int parentSize, int padding, int childSpec) {
        int measureSpec = 0;
        int size = Math.max(0, parentSize - padding);
        if (childSpec < 0) {
            if (childSpec == ViewGroup.LayoutParams.MATCH_PARENT) {
                measureSpec = MeasureSpec.EXACTLY;
            } else {
                measureSpec = MeasureSpec.AT_MOST;
            }
            return MeasureSpec.makeMeasureSpec(size, measureSpec);
        }
        return MeasureSpec.makeMeasureSpec(childSpec, MeasureSpec.EXACTLY);
    }

    /**
     * An unset FrameLayout gravity (-1) and params of any other type both resolve to CENTER, so a
     * child with no gravity is centred.
     */
    private static int getGravity(ViewGroup.LayoutParams lp) {
        if (lp instanceof FrameLayout.LayoutParams) {
            int gravity = ((FrameLayout.LayoutParams) lp).gravity;
            return gravity == -1 ? Gravity.CENTER : gravity;
        }
        return Gravity.CENTER;
    }

    private static boolean isVisible(View child) {
        return child != null && child.getVisibility() != GONE;
    }

    /**
     * heightMode 1 is the mode in which onMeasure sizes this layout's height to the child instead
     * of to the incoming spec; a missing child or params of another type never count.
     */
    private static boolean isFixedHeight(View child) {
        if (child == null) {
            return false;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof FeaturedLayoutParams
                && ((FeaturedLayoutParams) lp).heightMode == 1;
    }

    /**
     * Only ACTION_DOWN is tested, so a gesture is judged by where it starts. Coordinates are in
     * this layout's space, like the child's left/top/right/bottom, and a point exactly on an edge
     * counts as inside. A hidden or missing child never produces an outside touch.
     */
    private static boolean isOutsideTouch(View child, MotionEvent ev) {
        if (isVisible(child) && ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            return (x < child.getLeft() || x > child.getRight())
                    || (y < child.getTop() || y > child.getBottom());
        }
        return false;
    }

    /**
     * The single hosted view; null until the first addView and again after it is removed.
     */
    private View child;
    private Runnable onOutsideTouch;

    FeaturedDialogLayout(Context context) {
        super(context);
    }

    /**
     * Accepts only the first child; while one is held, further addView calls are dropped without
     * error, and onViewRemoved makes room for a new one.
     */
    @Override
    public void addView(View child, int index, LayoutParams params) {
        if (this.child == null) {
            this.child = child;
            super.addView(child, index, params);
        }
    }

    /**
     * For an outside touch-down the callback runs and false is returned without dispatching, so
     * under Android's touch rules this layout gets no further events of that gesture. The callback
     * is copied to a local before the null check.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isOutsideTouch(child, ev)) {
            Runnable onOutsideTouch = this.onOutsideTouch;
            if (onOutsideTouch != null) {
                onOutsideTouch.run();
            }
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    View getChild() {
        return child;
    }

    /**
     * Default params match the parent width, wrap the height and are centred.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new FeaturedLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FeaturedLayoutParams(getContext(), attrs);
    }

    void setOnOutsideTouch(Runnable onOutsideTouch) {
        this.onOutsideTouch = onOutsideTouch;
    }

    @SuppressLint("RtlHardcoded")
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A gone or missing child is not laid out at all.
        if (!isVisible(child)) {
            return;
        }

        // pl/pt are the padded left and top edges and pr/pb the padded right and bottom edges, all
        // relative to this view.
        final int pl = getPaddingLeft();
        final int pr = right - left - getPaddingRight();
        final int pt = getPaddingTop();
        final int pb = bottom - top - getPaddingBottom();
        final int cWidth = child.getMeasuredWidth();
        final int cHeight = child.getMeasuredHeight();
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        final int gravity = getGravity(lp);

        int ml = 0, mt = 0, mr = 0, mb = 0;

        int childLeft, childTop;
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams mp = (MarginLayoutParams) lp;
            ml = mp.leftMargin;
            mt = mp.topMargin;
            mr = mp.rightMargin;
            mb = mp.bottomMargin;
        }

        // Resolving against the layout direction turns START/END into LEFT/RIGHT, which the switch
        // below compares.
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this));
        final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                // Centring uses the padded width and then shifts by ml - mr: with pl 0, pr 1000,
                // width 600, ml 20 and mr 0, childLeft is 200 + 20 = 220. Any other horizontal
                // gravity falls to the LEFT case.
                childLeft = pl + (pr - pl - cWidth) / 2 + ml - mr;
                break;
            case Gravity.RIGHT:
                childLeft = pr - cWidth - mr;
                break;
            case Gravity.LEFT:
            default:
                childLeft = pl + ml;
                break;
        }
        switch (verticalGravity) {
            case Gravity.CENTER_VERTICAL:
                // Vertical centring works the same way with mt - mb; no vertical gravity bits
                // means top alignment.
                childTop = pt + (pb - pt - cHeight) / 2 + mt - mb;
                break;
            case Gravity.BOTTOM:
                childTop = pb - cHeight - mb;
                break;
            case Gravity.TOP:
            default:
                childTop = pt + mt;
        }
        child.layout(childLeft, childTop, childLeft + cWidth, childTop + cHeight);
    }

    /**
     * Width always follows the incoming spec through getDefaultSize.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height;
        // In heightMode 1 the layout is as tall as the measured child, or 0 when it is hidden; the
        // child's height spec comes from getChildMeasureSpec against this view's spec, while its
        // width still uses percent or layout width.
        if (isFixedHeight(child)) {
            height = 0;
            if (isVisible(child)) {
                FeaturedLayoutParams params = (FeaturedLayoutParams) child.getLayoutParams();
                int wSpec = measureChildSpec(this, width, params, true);
                int vPadding = getPaddingTop() + getPaddingBottom()
                        + params.topMargin + params.bottomMargin;
                int hSpec = getChildMeasureSpec(heightMeasureSpec, vPadding, params.height);
                child.measure(wSpec, hSpec);
                height = child.getMeasuredHeight();
            }
        } else {
            // Otherwise the layout takes the full height the spec allows and the child is sized
            // within it; a hidden child is not measured.
            height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            int wSpec, hSpec;
            if (isVisible(child)) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof FeaturedLayoutParams) {
                    FeaturedLayoutParams params = (FeaturedLayoutParams) lp;
                    wSpec = measureChildSpec(this, width, params, true);
                    hSpec = measureChildSpec(this, height, params, false);
                } else {
                    int hPadding = getPaddingLeft() + getPaddingRight();
                    int vPadding = getPaddingTop() + getPaddingBottom();
                    // Margins, when present, add to the padding
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
                        hPadding += mp.leftMargin + mp.rightMargin;
                        vPadding += mp.topMargin + mp.bottomMargin;
                    }

                    wSpec = makeSpec(width, hPadding, lp.width);
                    hSpec = makeSpec(height, vPadding, lp.height);
                }
                child.measure(wSpec, hSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Clearing the field lets a later addView install a new child.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (this.child == child) {
            this.child = null;
        }
    }

    /**
     * Package-level access to getGravity, used by the layout params constructors.
     */
    static int resolveGravity(ViewGroup.LayoutParams lp) {
        return getGravity(lp);
    }

    /**
     * Per-child settings read from the FeaturedDialog styleable: percentage sizes, height mode,
     * and dim amount and window animations, which stay -1 when the attribute is absent.
     * Percentages left at 0 mean the ordinary width and height apply.
     */
    static class FeaturedLayoutParams extends FrameLayout.LayoutParams {
        float widthPercent;
        float heightPercent;
        int heightMode;
        float dimAmount = -1f;
        int windowAnimations = -1;

        FeaturedLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // An XML child without a gravity attribute is centred, matching
            // generateDefaultLayoutParams.
            if (gravity == -1) {
                gravity = Gravity.CENTER;
            }

            if (attrs != null) {
                Resources.Theme theme = context.getTheme();
                TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.FeaturedDialog, 0, 0);

                // With base and pbase both 1, getFraction yields 0.5 for both "50%" and "50%p".
                widthPercent = ta.getFraction(R.styleable.FeaturedDialog_libx_windowWidthPercent,
                        1, 1, 0f);
                heightPercent = ta.getFraction(R.styleable.FeaturedDialog_libx_windowHeightPercent,
                        1, 1, 0f);
                dimAmount = ta.getFloat(R.styleable.FeaturedDialog_libx_windowDimAmount, -1f);
                windowAnimations = ta.getResourceId(R.styleable.FeaturedDialog_libx_windowAnimations, -1);
                heightMode = ta.getInt(R.styleable.FeaturedDialog_libx_windowHeightMode, 0);

                // The TypedArray is recycled only after every read.
                ta.recycle();
            }
        }

        FeaturedLayoutParams(int width, int height) {
            super(width, height, Gravity.CENTER);
        }

        /**
         * Only width, height and gravity are taken; margins of p are not carried over here.
         */
        FeaturedLayoutParams(ViewGroup.LayoutParams p) {
            super(p.width, p.height);
            this.gravity = FeaturedDialogLayout.resolveGravity(p);
        }

        /**
         * This overload copies margins through the superclass and then normalises gravity the same
         * way.
         */
        FeaturedLayoutParams(MarginLayoutParams source) {
            super(source);
            this.gravity = FeaturedDialogLayout.resolveGravity(source);
        }
    }
}
