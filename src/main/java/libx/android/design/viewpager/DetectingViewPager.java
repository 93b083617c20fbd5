/*
 * Extends ViewPager with a configurable rule for deciding whether a touched child should take a
 * horizontal drag instead of the pager, plus switches that turn off touch paging and animated item
 * changes. canScroll picks a mode from scrollDetector: mode 0 defers to ViewPager's own recursion
 * and counts calls for logging, mode 1 hit-tests down the view tree through canScrollChild,
 * findTouchedChild and canScrollNested, and mode 2 never lets children claim the drag.
 * readAttributes fills the mode and both switches from styled attributes, and the touch and item
 * methods read the switches on every call.
 */
package libx.android.design.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.flags.FeatureFlags;
import lib.basement.R;

abstract class DetectingViewPager extends ViewPager {
    /**
     * Counts canScroll calls in mode 0 for debug logging; it restarts at each top-level call.
     */
    private int scrollCallCount;
    /**
     * When set, canScrollHorizontally reports false while there is no adapter or no child page.
     */
    private boolean horizontalScrollingDetermined;
    /**
     * Detector mode 0, 1 or 2 as dispatched in canScroll; readAttributes turns any other value
     * into 0.
     */
    private int scrollDetector = 0;
    private boolean smoothScrollEnabled = true;
    private boolean touchScrollEnabled = true;

    public DetectingViewPager(Context context) {
        super(context);
    }

    // Walks down to the touched child and asks whether it can scroll horizontally against dx.
    private boolean canScrollChild(ViewGroup group, boolean checkSelf, int dx, int x, int y, int depth) {
        // Topmost matching child under (x, y), given in this group's coordinates before its scroll
        // offset is added.
        View child = findTouchedChild(group, x, y);
        if (child != null) {
            // A HorizontalScrollable child answers for itself, given the touch point converted
            // into its own coordinates, and the search ends there.
            if (child instanceof HorizontalScrollable) {
                if (FeatureFlags.enabled) {
                    Log.d("SmsViewPager", "canScroll finished! times --> " + depth);
                }
                return ((HorizontalScrollable) child)
                        .canScrollHorizontally(-dx, group.getScrollX() + x - child.getLeft(), group.getScrollY() + y - child.getTop());
            }
            boolean childScrolls;
            if (child instanceof ViewGroup) {
                // A nested pager in mode 2 is not descended into, though its own
                // canScrollHorizontally is still asked below.
                if (child instanceof DetectingViewPager && ((DetectingViewPager) child).scrollDetector == 2) {
                    if (FeatureFlags.enabled) {
                        Log.d("SmsViewPager", "canScroll finished! times --> " + depth);
                    }
                    childScrolls = false;
                } else {
                    childScrolls = canScrollNested(group, (ViewGroup) child, dx, x, y, depth);
                }
            } else {
                if (FeatureFlags.enabled) {
                    Log.d("SmsViewPager", "canScroll finished! times --> " + depth);
                }
                childScrolls = false;
            }
            // The child counts as scrollable if anything inside it can scroll or it can scroll
            // itself; otherwise this group is checked only when checkSelf is set, which the
            // top-level call leaves false so the pager itself is never counted.
            if (childScrolls || child.canScrollHorizontally(-dx)) {
                return true;
            }
        }
        return checkSelf && group.canScrollHorizontally(-dx);
    }

    private boolean canScrollNested(ViewGroup nested, ViewGroup childGroup, int dx, int x, int y, int nestedCount) {
        // Shifts the point by the parent's scroll and the child's left and top so it lands in
        // childGroup's coordinates, e.g. x 120 with scrollX 0 and a child at left 100 becomes 20,
        // then recurses one level deeper with checkSelf true.
        return canScrollChild(childGroup, true, dx, (x + nested.getScrollX()) - childGroup.getLeft(), (y + nested.getScrollY()) - childGroup.getTop(), nestedCount + 1);
    }

    private static View findTouchedChild(ViewGroup vp, int x, int y) {
        int scrollX = vp.getScrollX();
        int scrollY = vp.getScrollY();
        int count = vp.getChildCount();
        // Children are scanned from last to first so the one drawn on top wins. Inside a ViewPager
        // the first hit ends the search and yields null if that child is not VISIBLE; in other
        // groups hidden children are skipped and the scan goes on.
        if (vp instanceof ViewPager) {
            for (int i = count - 1; i >= 0; i--) {
                View child = vp.getChildAt(i);
                if (child != null && isPointInView(child, x, y, scrollX, scrollY)) {
                    if (child.getVisibility() != 0) {
                        child = null;
                    }
                    return child;
                }
            }
        } else {
            for (int i = count - 1; i >= 0; i--) {
                View child = vp.getChildAt(i);
                if (child != null && child.getVisibility() == 0 && isPointInView(child, x, y, scrollX, scrollY)) {
                    return child;
                }
            }
        }
        return null;
    }

    private static boolean isPointInView(View view, int touchX, int touchY, int scrollX, int scrollY) {
        // The scroll offsets move the touch into content coordinates; left and top edges are
        // inclusive, right and bottom exclusive.
        int x = touchX + scrollX;
        if (x >= view.getLeft() && x < view.getRight()) {
            int y = touchY + scrollY;
            if (y >= view.getTop() && y < view.getBottom()) {
                return true;
            }
        }
        return false;
    }

    private boolean canScrollSuper(View view, boolean checkV, int dx, int x, int y) {
        if (FeatureFlags.enabled) {
            // A non-nested call begins a new query, so the counter restarts; ViewPager's default
            // recursion calls canScroll again with the nested flag for each descendant it checks,
            // and each of those calls is tallied here.
            if (!checkV) {
                this.scrollCallCount = 0;
            }
            Log.d("SmsViewPager", "canScroll invoke! times --> " + ++this.scrollCallCount);
        }
        return super.canScroll(view, checkV, dx, x, y);
    }

    @Override
    protected boolean canScroll(View view, boolean isNested, int dx, int x, int y) {
        if (!isNested && FeatureFlags.enabled) {
            Log.d("SmsViewPager", "canScroll start!");
        }
        // Mode 1 starts hit-testing at this pager with depth 1; mode 2 reports that no child can
        // scroll, leaving every horizontal drag to the pager.
        switch (this.scrollDetector) {
            case 0:
                return canScrollSuper(view, isNested, dx, x, y);
            case 1:
                return canScrollChild(this, false, dx, x, y, 1);
            default:
                return false;
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // With touch scrolling disabled the pager also reports that it cannot scroll, which any
        // outer scroll check sees.
        if (this.horizontalScrollingDetermined && (getAdapter() == null || getChildCount() <= 0)) {
            return false;
        }
        return this.touchScrollEnabled && super.canScrollHorizontally(direction);
    }

    final void readAttributes(TypedArray attrs) {
        int scrollDetector = attrs.getInt(R.styleable.LibxViewPager_libxVp_detector, 0);
        boolean smoothScrollEnabled = attrs.getBoolean(R.styleable.LibxViewPager_libxVp_smoothScrollEnabled, true);
        boolean touchScrollEnabled = attrs.getBoolean(R.styleable.LibxViewPager_libxVp_touchScrollEnabled, true);
        // Only 0, 1 and 2 are kept; any other value falls back to mode 0.
        switch (scrollDetector) {
            case 0:
            case 1:
            case 2:
                this.scrollDetector = scrollDetector;
                break;
            default:
                this.scrollDetector = 0;
                break;
        }
        this.smoothScrollEnabled = smoothScrollEnabled;
        this.touchScrollEnabled = touchScrollEnabled;
    }

    public boolean getSmoothScrollEnabled() {
        return this.smoothScrollEnabled;
    }

    public boolean getTouchScrollEnabled() {
        return this.touchScrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        // No interception with touch scrolling disabled or no child pages; any Throwable from
        // ViewPager is swallowed and counts as not intercepted, printed only when the flag is on.
        if (this.touchScrollEnabled && getChildCount() > 0) {
            try {
                result = super.onInterceptTouchEvent(ev);
            } catch (Throwable throwable) {
                if (FeatureFlags.enabled) {
                    throwable.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        // Same guard as interception: with touch scrolling disabled nothing is consumed, and a
        // failure inside ViewPager returns false.
        if (this.touchScrollEnabled) {
            try {
                result = super.onTouchEvent(ev);
            } catch (Throwable throwable) {
                if (FeatureFlags.enabled) {
                    throwable.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    public void setCurrentItem(int item) {
        // With smooth scrolling disabled every item change jumps without animation.
        if (!this.smoothScrollEnabled) {
            super.setCurrentItem(item, false);
        } else {
            super.setCurrentItem(item);
        }
    }

    public void setHorizontalScrollingDetermined(boolean determined) {
        this.horizontalScrollingDetermined = determined;
    }

    public void setSmoothScrollEnabled(boolean enabled) {
        this.smoothScrollEnabled = enabled;
    }

    public void setTouchScrollEnabled(boolean enabled) {
        this.touchScrollEnabled = enabled;
    }

    public DetectingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Animation happens only when the caller asks for it and smooth scrolling is enabled.
        super.setCurrentItem(item, this.smoothScrollEnabled && smoothScroll);
    }
}
