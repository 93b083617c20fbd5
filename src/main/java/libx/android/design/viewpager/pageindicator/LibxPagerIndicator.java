/*
 * Draws a row of equal-sized page markers centred in the view, plus one highlighted marker for the
 * current page. Attributes read at construction set marker size, spacing, shape or colour, sliding
 * and RTL mirroring. drawIndicator has a StaticDrawer paint the unselected slots and a
 * SlidingDrawer paint the selected one, either moving it between slots by the scroll offset or
 * holding it on its slot. Both drawers read geometry through static accessors and mirror positions
 * through one shared two-element array, so each mirrored result must be read before the next
 * mirror call. With sliding on, scroll callbacks drive the position and page selections are
 * ignored until scrolling is idle.
 */
package libx.android.design.viewpager.pageindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import lib.basement.R;
import util.MathUtil;

public class LibxPagerIndicator extends AbsPagerIndicator {

    /**
     * Base drawer for indicating items
     */
    private abstract class BaseDrawer {
        /**
         * Non-null only when no drawable is given and the colour is not transparent; drawCircle
         * and drawRoundRect return early without it, so a colour of 0 draws nothing.
         */
        final Paint paint;
        final Drawable drawable;
        private final RectF r = new RectF();
        private final int colorAlpha;
        private final boolean roundedAsCircle;
        private final int roundRadius;

        BaseDrawer(Drawable drawable, int color, boolean roundedAsCircle, int roundRadius) {
            this.roundedAsCircle = roundedAsCircle;
            this.roundRadius = roundRadius;
            colorAlpha = Color.alpha(color);

            this.drawable = drawable;
            if (drawable == null && color != Color.TRANSPARENT) {
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
            } else {
                paint = null;
            }
        }

        /**
         * Scales a 0..1 factor to the colour's own alpha rather than to 255, then passes it
         * through MathUtil.clamp with bounds 0 and colorAlpha. For example, a colour alpha of 200
         * and a factor of 0.5 give 100.
         */
        final int alphaFor(float alpha) {
            return MathUtil.clamp(Math.round(alpha * colorAlpha), 0, colorAlpha);
        }

        final void drawCircle(Canvas canvas, float cx, float cy, float alpha) {
            if (paint == null) {
                return;
            }

            paint.setAlpha(alphaFor(alpha));
            // The radius is half the marker width; isCircle only allows this path when width
            // equals height, so the circle fills the slot.
            canvas.drawCircle(cx, cy, getIndicatorWidth(LibxPagerIndicator.this)/2f, paint);
        }

        final void drawRoundRect(Canvas canvas, int left, int top, float alpha) {
            if (paint == null) {
                return;
            }

            paint.setAlpha(alphaFor(alpha));
            // The reused RectF spans one marker slot, and roundRadius serves as both the x and y
            // corner radius.
            r.set(left, top,
                    left + getIndicatorWidth(LibxPagerIndicator.this),
                    top + getIndicatorHeight(LibxPagerIndicator.this));
            canvas.drawRoundRect(r, roundRadius, roundRadius, paint);
        }

        final boolean isCircle() {
            // Both the attribute and a square size are required: 8x8 with roundedAsCircle draws
            // circles, while 8x4 falls back to rounded rects.
            return roundedAsCircle && getIndicatorWidth(LibxPagerIndicator.this) == getIndicatorHeight(LibxPagerIndicator.this);
        }

    }


    private class StaticDrawer extends BaseDrawer {

        StaticDrawer(Drawable drawable, int color, boolean roundedAsCircle, int roundRadius) {
            super(drawable, color, roundedAsCircle, roundRadius);
        }

        /**
         * The fading argument receives slideEnabled. When it is true every slot is drawn,
         * including the selected one, and the sliding marker is painted over it; when it is false
         * the selected slot is left empty for drawFixed.
         */
        void drawAll(Canvas canvas, int count, int width, int height,
                     boolean fading, int selected, boolean rtl) {
            // The whole row is centred using integer division. For example, 3 markers 10 wide with
            // an interval of 6 take 30 + 12 = 42; in a 100-wide view startX is 50 - 21 = 29,
            // giving slots at 29, 45 and 61.
            int startX = width/2 - (count * getIndicatorWidth(LibxPagerIndicator.this)
                    + (count - 1) * getIndicatorInterval(LibxPagerIndicator.this))/2;
            // Vertically centres the marker band. Circles use height / 2f directly, which gives
            // the same centre line.
            int startY = (height - getIndicatorHeight(LibxPagerIndicator.this)) /2;
            boolean asCircle = isCircle();
            int left, right, next;

            for (int i = 0; i < count; i++) {
                left = startX;
                right = left + getIndicatorWidth(LibxPagerIndicator.this);
                next = right + getIndicatorInterval(LibxPagerIndicator.this);

                // Mirroring maps left..right to width-right..width-left, so 29..39 in a 100-wide
                // view becomes 61..71. Only the local copies change, so startX keeps advancing in
                // unmirrored coordinates.
                if (rtl) {
                    int[] position = mirrorPositionsFor(LibxPagerIndicator.this, left, right, width);
                    left = position[0];
                    right = position[1];
                }

                if (selected == i && !fading) { // Selected position is not drawn when sliding is disabled
                    // Skip
                } else if (drawable != null) {
                    drawable.setBounds(left, startY,
                            right, startY + getIndicatorHeight(LibxPagerIndicator.this));
                    drawable.draw(canvas);
                } else if (asCircle) {
                    drawCircle(canvas, (left + right)/2f, height / 2f, 1);
                } else {
                    drawRoundRect(canvas, left, startY, 1);
                }

                // Advances by one marker width plus one interval, measured from the unmirrored
                // left edge.
                startX = next;
            }
        }
    }


    /**
     * Drawer for selected indicating item
     *
     */
    private class SlidingDrawer extends BaseDrawer {

        SlidingDrawer(Drawable drawable, int color, boolean roundedAsCircle, int roundRadius) {
            super(drawable, color, roundedAsCircle, roundRadius);
        }

        /**
         * Interpolates the marker from the selected slot toward the next one. With startX 29,
         * width 10, interval 6, selected 1 and offset 0.25, left is 45, next is 61 and movingLeft
         * is round(45 + 16 * 0.25) = 49.
         */
        void drawSliding(Canvas canvas, int count, int width, int height,
                                int selected, float offset, boolean rtl) {
            int startX = width/2 - (count * getIndicatorWidth(LibxPagerIndicator.this)
                    + (count - 1) * getIndicatorInterval(LibxPagerIndicator.this))/2;
            int startY = (height - getIndicatorHeight(LibxPagerIndicator.this)) /2;
            int left = startX + selected * getIndicatorWidth(LibxPagerIndicator.this)
                    + selected * getIndicatorInterval(LibxPagerIndicator.this);
            int right = left + getIndicatorWidth(LibxPagerIndicator.this), next = right + getIndicatorInterval(LibxPagerIndicator.this);

            // There is no slot after the last page. Instead of moving, the marker fades out on the
            // last slot while fading in on the first; at offset 0.3 the last slot is drawn at 0.7
            // alpha and the first at 0.3.
            boolean standby = (selected == count - 1 && offset > 0); // Selected at the end waiting for next page
            // startX, left and next are each mirrored as full slots, and each value is read before
            // the next call because the shared array is overwritten. In a 100-wide row, left 45
            // becomes 45 and next 61 becomes 29, so the marker moves leftward.
            if (rtl) {
                int[] position = mirrorPositionsFor(LibxPagerIndicator.this, startX, startX + getIndicatorWidth(LibxPagerIndicator.this), width);
                startX = position[0];

                position = mirrorPositionsFor(LibxPagerIndicator.this, left, right, width);
                left = position[0];

                position = mirrorPositionsFor(LibxPagerIndicator.this, next, next + getIndicatorWidth(LibxPagerIndicator.this), width);
                next = position[0];
            }
            int movingLeft = Math.round(left + (next - left) * offset);

            if (drawable != null) {
                if (standby) { // Next page waiting for selecting
                    // The drawable's alpha is set on every path because it persists between draws;
                    // the moving branch and drawFixed put it back to 255. Drawable alpha here uses
                    // the 0..255 scale, while the paint paths scale by the colour's alpha.
                    drawable.setAlpha(MathUtil.clamp(Math.round((1 - offset) * 255), 0, 255));
                    drawable.setBounds(left, startY,
                            left + getIndicatorWidth(LibxPagerIndicator.this), startY + getIndicatorHeight(LibxPagerIndicator.this));
                    drawable.draw(canvas);
                    drawable.setAlpha(MathUtil.clamp(Math.round(offset * 255), 0, 255));
                    drawable.setBounds(startX, startY,
                            startX + getIndicatorWidth(LibxPagerIndicator.this), startY + getIndicatorHeight(LibxPagerIndicator.this));
                    drawable.draw(canvas);
                } else { // Moving to next page
                    drawable.setAlpha(255);
                    drawable.setBounds(movingLeft, startY,
                            movingLeft + getIndicatorWidth(LibxPagerIndicator.this), startY + getIndicatorHeight(LibxPagerIndicator.this));
                    drawable.draw(canvas);
                }
            } else if (isCircle()) {
                if (standby) { // Next page waiting for selecting
                    float movingCx = left + getIndicatorWidth(LibxPagerIndicator.this)/2f, cy = height / 2f;
                    drawCircle(canvas, movingCx, cy, 1 - offset);
                    drawCircle(canvas, startX + getIndicatorWidth(LibxPagerIndicator.this)/2f, cy, offset);
                } else { // Moving to next page
                    drawCircle(canvas, (movingLeft + movingLeft + getIndicatorWidth(LibxPagerIndicator.this))/2f, height / 2f, 1);
                }
            } else {
                if (standby) { // Next page waiting for selecting
                    drawRoundRect(canvas, left, startY, 1 - offset);
                    drawRoundRect(canvas, startX, startY, offset);
                } else{ // Moving to next page
                    drawRoundRect(canvas, movingLeft, startY, 1);
                }
            }
        }

        /**
         * Draws the marker on its slot without offset when sliding is disabled. Note that selected
         * comes before count here, unlike drawSliding.
         */
        void drawFixed(Canvas canvas,
                              int selected, int count, int width, int height, boolean rtl) {
            int startX = width/2 - (count * getIndicatorWidth(LibxPagerIndicator.this)
                    + (count - 1) * getIndicatorInterval(LibxPagerIndicator.this))/2;
            int top = (height - getIndicatorHeight(LibxPagerIndicator.this)) /2;
            int left = startX + selected * getIndicatorWidth(LibxPagerIndicator.this)
                    + selected * getIndicatorInterval(LibxPagerIndicator.this);
            int right = left + getIndicatorWidth(LibxPagerIndicator.this);

            if (rtl) {
                int[] position = mirrorPositionsFor(LibxPagerIndicator.this, left, right, width);
                left = position[0];
                right = position[1];
            }

            if (drawable != null) {
                drawable.setAlpha(255);
                drawable.setBounds(left, top,
                        right, top + getIndicatorHeight(LibxPagerIndicator.this));
                drawable.draw(canvas);
            } else if (isCircle()) {
                drawCircle(canvas, (left + right)/2f, height / 2f, 1);
            } else {
                drawRoundRect(canvas, left, top, 1);
            }
        }
    }


    /**
     * Both drawers stay null unless attributes were supplied, and drawIndicator skips any drawer
     * that is null.
     */
    private StaticDrawer unselectedDrawer;

    private SlidingDrawer selectedDrawer;

    private int indicatorWidth;

    private int indicatorHeight;

    private int indicatorInterval;

    /**
     * Decides between drawSliding and drawFixed, whether the static row skips the selected slot,
     * and whether scroll offsets are tracked at all.
     */
    private boolean slideEnabled = true;

    private boolean fitsLayoutDirection = true;

    /**
     * Used as the page count only in edit mode, so layout previews show markers without an
     * attached pager.
     */
    private int previewPageCount;

    /**
     * Added once to each wrap-content size in onMeasure.
     */
    private int edgePadding;

    /**
     * Returned directly by mirrorPositions, so every caller must copy both values out before
     * mirroring again.
     */
    private final int[] tempPositions = new int[2];

    private int[] mirrorPositions(int left, int right, int width) {
        tempPositions[0] = width - right;
        tempPositions[1] = width - left;
        return tempPositions;
    }

    /**
     * These static accessors let the inner drawers read the geometry of the indicator instance
     * they are passed.
     */
    static int getIndicatorHeight(LibxPagerIndicator indicator) {
        return indicator.indicatorHeight;
    }

    static int getIndicatorInterval(LibxPagerIndicator indicator) {
        return indicator.indicatorInterval;
    }

    static int getIndicatorWidth(LibxPagerIndicator indicator) {
        return indicator.indicatorWidth;
    }

    static int[] mirrorPositionsFor(LibxPagerIndicator indicator, int left, int right, int width) {
        return indicator.mirrorPositions(left, right, width);
    }

    @Override
    protected void drawIndicator(Canvas canvas, int count, int selected, float offset) {
        int width = getWidth(), height = getHeight();
        // Mirroring needs both the fitsLayoutDirection attribute and an RTL layout direction on
        // this view.
        boolean rtl = fitsLayoutDirection && ViewCompat.getLayoutDirection(this) == LAYOUT_DIRECTION_RTL;

        // Unselected markers are drawn first so that the selected marker lands on top of them.
        if (unselectedDrawer != null) {
            unselectedDrawer.drawAll(canvas, count, width, height, slideEnabled, selected, rtl);
        }

        if (selectedDrawer != null) {
            if (slideEnabled) {
                selectedDrawer.drawSliding(canvas, count, width, height, selected, offset, rtl);
            } else {
                selectedDrawer.drawFixed(canvas, selected, count, width, height, rtl);
            }
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // These defaults apply when no attributes are given; previewCount starts at 3.
        int width = 0, height = 0, interval = 0, previewCount = 3;
        boolean slidingEnabled = true, fitsDirection = true;

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LibxPagerIndicator);

            width = array.getDimensionPixelSize(R.styleable.LibxPagerIndicator_libxPi_indicatingWidth, 0);
            height = array.getDimensionPixelSize(R.styleable.LibxPagerIndicator_libxPi_indicatingHeight, 0);
            interval = array.getDimensionPixelSize(R.styleable.LibxPagerIndicator_libxPi_indicatingInterval, 0);
            slidingEnabled = array.getBoolean(R.styleable.LibxPagerIndicator_libxPi_slideEnabled, true);
            fitsDirection = array.getBoolean(R.styleable.LibxPagerIndicator_libxPi_fitsLayoutDirection, true);
            previewCount = array.getInt(R.styleable.LibxPagerIndicator_libxPi_previewPageCount, 3);

            readDrawables(array);
            array.recycle();
        }

        // A negative interval becomes 0, and the preview count is raised to at least 1.
        indicatorInterval = Math.max(0, interval);
        slideEnabled = slidingEnabled;
        fitsLayoutDirection = fitsDirection;
        previewPageCount = Math.max(1, previewCount);

        // The two sizes only count together: a width of 8 with a height of 0 zeroes both, so
        // nothing gets drawn and wrap-content measures to 0.
        if (width > 0 && height > 0) {
            indicatorWidth = width;
            indicatorHeight = height;
        } else {
            indicatorWidth = 0;
            indicatorHeight = 0;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, a density of 3 gives 6 px of padding.
        edgePadding = Math.round(dm.density * 2f);// 2dp
    }

    private void readDrawables(TypedArray array) {
        // For each drawer, a resource id takes priority and its colour attribute is read only when
        // no id is set. A missing colour defaults to 0, which is transparent, so that drawer
        // paints nothing.
        boolean roundedAsCircle = array.getBoolean(R.styleable.LibxPagerIndicator_libxPi_roundedAsCircle, false);
        int roundRadius = array.getDimensionPixelSize(R.styleable.LibxPagerIndicator_libxPi_roundRadius, 0);
        int unselectResId = array.getResourceId(R.styleable.LibxPagerIndicator_libxPi_indicating, -1);
        int selectedResId = array.getResourceId(R.styleable.LibxPagerIndicator_libxPi_indicatingSelected, -1);

        Drawable unselectedDrawable = null;
        int unselectedColor = 0;
        if (unselectResId != -1) {
            unselectedDrawable = ContextCompat.getDrawable(getContext(), unselectResId);
        } else {
            unselectedColor = array.getColor(R.styleable.LibxPagerIndicator_libxPi_indicatingColor, 0);
        }
        unselectedDrawer = new StaticDrawer(unselectedDrawable, unselectedColor, roundedAsCircle, roundRadius);

        Drawable selectedDrawable = null;
        int selectedColor = 0;
        if (selectedResId != -1) {
            selectedDrawable = ContextCompat.getDrawable(getContext(), selectedResId);
        } else {
            selectedColor = array.getColor(R.styleable.LibxPagerIndicator_libxPi_indicatingSelectedColor, 0);
        }
        selectedDrawer = new SlidingDrawer(selectedDrawable, selectedColor, roundedAsCircle, roundRadius);
    }

    @Override
    protected final int getPageCount() {
        // Overriding this also changes what AbsPagerIndicator.onDraw and onMeasure see, which is
        // how the edit-mode preview gets previewPageCount markers.
        return isInEditMode() ? previewPageCount : super.getPageCount();
    }

    @Override
    protected void updateScrollPosition(int position, float positionOffset, int positionOffsetPixels) {
        // When sliding is off, scroll offsets are dropped, so the marker jumps only when a page is
        // selected.
        if (slideEnabled) {
            super.updateScrollPosition(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    protected void updateCurrentPage(int position) {
        // When sliding is on, onPageScrolled drives the position during drag and settle, so a
        // selection is applied only when it arrives with the scroll state idle.
        if (slideEnabled && getScrollState() != ViewPager.SCROLL_STATE_IDLE) {
            // Position is tracked by the scroll callbacks while scrolling
        } else {
            super.updateCurrentPage(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any mode other than EXACTLY, including AT_MOST, uses the content size and ignores the
        // given limit. With 3 markers 10x10, an interval of 6 and padding of 6, the size is 3*10 +
        // 2*6 + 6 = 48 by 16; with no pages or no marker size, both dimensions become 0.
        int widthSize, heightSize, widthMode = MeasureSpec.getMode(widthMeasureSpec), heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int count = getPageCount();

        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = count <= 0 || indicatorWidth <= 0 ? 0 : count * indicatorWidth
                    + (count - 1) * indicatorInterval + edgePadding;
        } else {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = count <= 0 || indicatorHeight <= 0 ? 0 : indicatorHeight + edgePadding;
        } else {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * No attributes are read here, so the drawers stay null and every size stays 0.
     */
    public LibxPagerIndicator(Context context) {
        super(context);
    }

    public LibxPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LibxPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }
}
