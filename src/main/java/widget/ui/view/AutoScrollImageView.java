/*
 * Pans a bitmap across the view at a fixed pixel speed. The bitmap is scaled to cover the view
 * and, unless endless mode is set, enlarged so the scroll axis is at least minScrollScale times
 * the view. onDraw drives the cycle: on first draw, a size change or a new bitmap it resets the
 * offset, stops scrolling and recomputes the scale; it then draws the bitmap and optional border,
 * and starts the animators when they are not running and the page is not paused. The animators
 * write currentTransPosition through ScrollAnimatorHelper and invalidate, so each frame redraws at
 * the new offset. Rounded or circular clipping uses the view outline on Lollipop and later, and a
 * software layer with an SRC_IN mask below that.
 */
package widget.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

import lib.basement.R;

public class AutoScrollImageView extends View {
    private static final String TAG = "AutoScrollImageView";
    /**
     * Chooses the clipping path: outline clipping when true, or a software layer with the SRC_IN
     * mask drawn in onDrawBitmap otherwise. BorderDrawHelper also adjusts its inset and radius on
     * this flag.
     */
    private static final boolean isHighSDK = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    private static void print(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Minimum ratio of scaled bitmap length to view length along the scroll axis in back-and-forth
     * mode. With 1.5, a 400 px wide view gets at least 600 px of bitmap to pan.
     */
    private float minScrollScale = 1.5f;
    private int scrollSpeed = DEFAULT_SPEED;//px/s
    private static final int DEFAULT_SPEED = 20;
    /**
     * Offset of the bitmap along the scroll axis in pixels. It is written by animator updates and
     * reset to 0 on each rescale in onDraw.
     */
    private int currentTransPosition;
    private Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private Matrix mMatrix = new Matrix();
    private RectF rectF = new RectF();
    private AnimatorSet autoScrollAnimatorSet;
    private ValueAnimator scrollAnimator;
    private FixScrollAnimator fixScrollAnimator;
    private ScrollAnimatorHelper scrollAnimatorHelper = new ScrollAnimatorHelper();
    private boolean isOnPagePause;
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private int roundRadius;
    private boolean isRoundAsCircle;
    private boolean isAttached;
    /**
     * False until doBitmapScaleCheck has run for the current bitmap. setScrollBitmap clears it so
     * the next onDraw recomputes the scale and offset.
     */
    private boolean isScaleCheck;
    /**
     * Set by startAutoScroll and cleared by stopAutoScroll. onDraw starts scrolling only while it
     * is false, so redraws do not restart the animators.
     */
    private boolean isScrollStart;
    private boolean isScrollEndless;
    /**
     * Created only when endless scrolling is configured. It positions the second copy of the
     * bitmap that fills the gap behind the first.
     */
    private Matrix endlessMatrix;
    // 0 scrolls horizontally, any other value vertically
    private int scrollDirection;

    public AutoScrollImageView(Context context) {
        super(context);
        // Filtering smooths the bitmap when the matrix scales it.
        bitmapPaint.setFilterBitmap(true);
        initContext(context, null);
    }

    public AutoScrollImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmapPaint.setFilterBitmap(true);
        initContext(context, attrs);
    }

    public AutoScrollImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bitmapPaint.setFilterBitmap(true);
        initContext(context, attrs);
    }

    /**
     * Replaces non-positive attribute values with defaults. A zero scrollSpeed would otherwise
     * divide by zero in the duration math of newRepeatAnimator and newFixAnimator.
     */
    private void checkValue() {
        if (minScrollScale <= 0) minScrollScale = 1.5f;
        if (scrollSpeed <= 0) scrollSpeed = DEFAULT_SPEED;
    }

    /**
     * Computes a cover scale: the larger of the two view-to-bitmap ratios, so the scaled bitmap
     * fills both axes. In non-endless mode it then raises that scale when the scroll-axis length
     * falls short of minScrollScale times the view. Example: a 400x200 view and an 800x800 bitmap
     * give ratios 0.5 and 0.25, so scale 0.5 and 400x400. Horizontal scrolling at 1.5 needs 600
     * px, so scaleDiff 1.5 makes the scale 0.75 and the size 600x600. mBitmap must be non-null;
     * onDraw checks this before calling.
     */
    private void doBitmapScaleCheck(int viewWidth, int viewHeight) {
        isScaleCheck = true;
        int bitmapWidth = mBitmap.getWidth();
        int bitmapHeight = mBitmap.getHeight();
        float viewWidthF = viewWidth;
        float bitmapWidthF = bitmapWidth;
        float viewHeightF = viewHeight;
        float bitmapHeightF = bitmapHeight;
        float maxScale = Math.max(viewWidthF / bitmapWidthF, viewHeightF / bitmapHeightF);

        int targetWidth = Math.round(bitmapWidthF * maxScale);
        int targetHeight = Math.round(bitmapHeightF * maxScale);

        if (scrollDirection == 0) {
            if (!isScrollEndless) {
                int minWidth = Math.round(minScrollScale * viewWidthF);
                if (targetWidth < minWidth) {

                    float scaleDiff = minWidth / (float) targetWidth;
                    maxScale *= scaleDiff;

                    targetWidth = minWidth;
                    // The cross axis grows by the same factor to keep the aspect ratio.
                    targetHeight = Math.round(targetHeight * scaleDiff);
                }
            }
        } else {
            if (!isScrollEndless) {
                int minHeight = Math.round(minScrollScale * viewHeightF);
                if (targetHeight < minHeight) {

                    float scaleDiff = minHeight / (float) targetHeight;
                    maxScale *= scaleDiff;
                    targetWidth = Math.round(targetWidth * scaleDiff);
                    targetHeight = minHeight;
                }
            }
        }
        // These results feed the drawing matrix in onDrawBitmap and the scroll ranges in
        // startAutoScroll and startEndlessScroll.
        postScale = maxScale;
        dstBitmapWidth = targetWidth;
        dstBitmapHeight = targetHeight;
    }

    /**
     * Reads the styled attributes, normalizes them, then sets up clipping. In edit mode it returns
     * before any of this, and onDraw also skips drawing there.
     */
    private void initContext(Context context, AttributeSet attrs) {
        if (isInEditMode()) return;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollImageView);
            scrollSpeed = a.getInt(R.styleable.AutoScrollImageView_asiScrollSpeed, DEFAULT_SPEED);
            roundRadius = a.getDimensionPixelSize(R.styleable.AutoScrollImageView_asiRoundRadius, 0);
            isRoundAsCircle = a.getBoolean(R.styleable.AutoScrollImageView_asiRoundAsCircle, false);
            isScrollEndless = a.getBoolean(R.styleable.AutoScrollImageView_asiScrollEndless, false);
            minScrollScale = a.getFloat(R.styleable.AutoScrollImageView_asiMinScrollScale, 1.5f);
            scrollDirection = a.getInt(R.styleable.AutoScrollImageView_asiScrollDirection, 0);
            int borderWidth = a.getDimensionPixelSize(R.styleable.AutoScrollImageView_asiBorderWidth, 0);
            // A border helper is created only for a positive width. onDraw skips the border while
            // it is null.
            if (borderWidth > 0) {
                int borderColor = a.getColor(R.styleable.AutoScrollImageView_asiBorderColor, Color.TRANSPARENT);
                borderDrawHelper = new BorderDrawHelper(borderWidth, borderColor);
            }
            a.recycle();
        }
        checkValue();
        if (isScrollEndless) {
            endlessMatrix = new Matrix();
        }
        if (isHighSDK) {
            useHighApi();
        } else {
            // Forces a software layer for the SRC_IN masking that onDrawBitmap does on older
            // versions.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private BorderDrawHelper borderDrawHelper;

    /**
     * Strokes a border that matches the clip shape: a circle when round-as-circle is set and the
     * view is square, otherwise a rounded rectangle.
     */
    private static class BorderDrawHelper {
        final int borderWidth;
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF();

        BorderDrawHelper(int borderWidth, int borderColor) {
            borderPaint.setStyle(Paint.Style.STROKE);
            this.borderWidth = borderWidth;
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
        }

        void drawBorder(Canvas canvas, int viewWidth, int viewHeight,
                        int roundRadius, boolean isRoundAsCircle) {
            // A stroke is centered on its path, so the shape is inset by half the width to keep
            // the stroke inside the view. Example: width 5 gives round(2.5) = 3, reduced to 2 on
            // Lollipop and later.
            int innerHalf = Math.round(0.5f * borderWidth);
            innerHalf = innerHalf - (isHighSDK ? 1 : 0);
            if (isRoundAsCircle && (viewWidth == viewHeight)) {
                int radius = viewWidth / 2;
                canvas.drawCircle(radius, radius, radius - innerHalf, borderPaint);
            } else {
                rectF.set(0, 0, viewWidth, viewHeight);
                rectF.inset(innerHalf, innerHalf);
                // On Lollipop and later the radius is taken at 80%, so 20 becomes 16. Older
                // versions use it unchanged.
                int radius = isHighSDK ? Math.round(0.8f * roundRadius) : roundRadius;
                canvas.drawRoundRect(rectF, radius, radius, borderPaint);
            }
        }

    }

    /**
     * View size used for the last scale check. A mismatch in onDraw forces a rescale and a
     * restart.
     */
    private int oldWidth;
    private int oldHeight;
    /**
     * Scaled bitmap size in pixels and the scale that produces it, all set together by
     * doBitmapScaleCheck.
     */
    private int dstBitmapWidth;
    private int dstBitmapHeight;
    private float postScale;

    /**
     * Draws the bitmap scaled by postScale, shifted by currentTransPosition along the scroll axis
     * and centered on the other axis. In endless mode it also draws a second copy directly after
     * the first once the first copy's trailing edge enters the view.
     */
    private void onDrawBitmap(Canvas canvas, int viewWidth, int viewHeight) {
        if (isHighSDK) {
            mMatrix.reset();
            mMatrix.setScale(postScale, postScale);
            if (scrollDirection == 0) {
                // The cross axis is centered: a 600 px tall bitmap in a 200 px tall view sits at y
                // = -200.
                mMatrix.postTranslate(currentTransPosition, (viewHeight - dstBitmapHeight) / 2);
            } else {
                mMatrix.postTranslate((viewWidth - dstBitmapWidth) / 2, currentTransPosition);
            }
            canvas.drawBitmap(mBitmap, mMatrix, bitmapPaint);

        } else {
            // Masking for older versions: the clip shape is painted with the default opaque paint
            // colour first, then the bitmap is drawn with SRC_IN so only pixels over that shape
            // remain. The shape is inset by half the border width so the bitmap stays inside the
            // border.
            int halfBorderWidth = 0;
            if (borderDrawHelper != null)
                halfBorderWidth = Math.round(0.5f * borderDrawHelper.borderWidth);

            // The xfermode must be cleared before drawing the mask, because the paint still holds
            // SRC_IN from the previous frame.
            bitmapPaint.setXfermode(null);
            if (isRoundAsCircle && (viewWidth == viewHeight)) {
                int radius = viewWidth / 2;
                canvas.drawCircle(radius, radius, radius - halfBorderWidth,
                        bitmapPaint);

            } else {
                rectF.set(0, 0, viewWidth, viewHeight);
                rectF.inset(halfBorderWidth, halfBorderWidth);
                canvas.drawRoundRect(rectF, roundRadius, roundRadius,
                        bitmapPaint);
            }
            bitmapPaint.setXfermode(xfermode);
            mMatrix.reset();
            mMatrix.setScale(postScale, postScale);
            if (scrollDirection == 0) {
                mMatrix.postTranslate(currentTransPosition, (viewHeight - dstBitmapHeight) / 2);
            } else {
                mMatrix.postTranslate((viewWidth - dstBitmapWidth) / 2, currentTransPosition);
            }
            canvas.drawBitmap(mBitmap, mMatrix, bitmapPaint);
        }

        boolean isNeedEndless = isScrollEndless && endlessMatrix != null;
        if (!isNeedEndless) return;
        
        // Cross-axis centering for the second copy. The scroll-axis value is replaced below when a
        // copy is needed.
        int endlessTranX = (viewWidth - dstBitmapWidth) / 2;
        int endlessTranY = (viewHeight - dstBitmapHeight) / 2;
        boolean isDrawEndless = false;
        if (scrollDirection == 0) {
            // The trailing edge enters the view once the offset passes the hidden length. Example:
            // a 600 px bitmap, a 400 px view and offset -300 give 300 > 200, so the copy starts at
            // x = 600 - 300 = 300, exactly where the first copy ends.
            if (Math.abs(currentTransPosition) > (dstBitmapWidth - viewWidth)) {
                isDrawEndless = true;
                endlessTranX = dstBitmapWidth - Math.abs(currentTransPosition);
            }
        }
        // The same test along the vertical axis, applied for direction 1.
        if (scrollDirection == 1) {
            if (Math.abs(currentTransPosition) > (dstBitmapHeight - viewHeight)) {
                isDrawEndless = true;
                endlessTranY = dstBitmapHeight - Math.abs(currentTransPosition);
            }
        }

        if (isDrawEndless) {
            endlessMatrix.reset();
            endlessMatrix.setScale(postScale, postScale);
            endlessMatrix.postTranslate(endlessTranX, endlessTranY);
            canvas.drawBitmap(mBitmap, endlessMatrix, bitmapPaint);
        }
    }

    /**
     * Plays the repeating animator after the optional fix animator, so a scroll resumed mid-way
     * first finishes its current leg. The linear interpolator on the set applies to its children,
     * which gives a constant pixel speed.
     */
    private void startAnimators(ValueAnimator s, ValueAnimator end) {
        autoScrollAnimatorSet = new AnimatorSet();
        autoScrollAnimatorSet.setInterpolator(new LinearInterpolator());
        if (end != null) {
            autoScrollAnimatorSet.play(s).after(end);
        } else autoScrollAnimatorSet.play(s);
        autoScrollAnimatorSet.start();
    }

    /**
     * Duration is distance over speed in milliseconds: 200 px at 20 px/s gives 200*1000/20 = 10000
     * ms. REVERSE makes the non-endless scroll go back and forth. RESTART suits endless mode
     * because the final offset shows the same picture as offset 0. The animator is kept in a field
     * so stopAutoScroll can detach its listeners.
     */
    private ValueAnimator newRepeatAnimator(int start, int end) {
        int duration = Math.abs(end - start) * 1000;
        duration = duration / scrollSpeed;
        ValueAnimator scrollAnimator = ValueAnimator.ofInt(start, end);
        scrollAnimator.setDuration(duration);
        scrollAnimator.addUpdateListener(scrollAnimatorHelper);
        scrollAnimator.addListener(scrollAnimatorHelper);
        scrollAnimator.setRepeatMode(isScrollEndless ? ValueAnimator.RESTART : ValueAnimator.REVERSE);
        scrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.scrollAnimator = scrollAnimator;
        return scrollAnimator;
    }

    /**
     * Builds a one-shot move from the current offset to an edge, timed at the same speed. Only the
     * non-endless case listens for its end, where the helper flips the direction once the edge is
     * reached.
     */
    private ValueAnimator newFixAnimator(int start, int targetTranY, boolean isEndless) {
        int duration = Math.abs(targetTranY - start) * 1000;
        duration = duration / scrollSpeed;
        FixScrollAnimator animator = new FixScrollAnimator(start, targetTranY);
        animator.addUpdateListener(scrollAnimatorHelper);
        animator.setDuration(duration);
        if (!isEndless) animator.addListener(scrollAnimatorHelper);
        fixScrollAnimator = animator;
        return fixScrollAnimator;
    }

    /**
     * A distinct type, so ScrollAnimatorHelper can tell the one-shot fix leg from the repeating
     * animator with instanceof.
     */
    private static class FixScrollAnimator extends ValueAnimator {
        final int startTransY;
        final int endTransY;

        FixScrollAnimator(int start, int end) {
            startTransY = start;
            endTransY = end;
            setIntValues(start, end);
        }
    }

    /**
     * Scrolls from 0 to minus one full bitmap length, then restarts. At that end offset
     * onDrawBitmap puts the second copy at 0, the same picture as offset 0, so the jump is not
     * visible. A position between the two is first carried to the end by a fix animator.
     */
    private void startEndlessScroll() {
        scrollAnimatorHelper.isStartToEnd = true;
        int startY = 0;
        int targetTransY;
        if (scrollDirection == 0) {
            targetTransY = -dstBitmapWidth;
        } else {
            targetTransY = -dstBitmapHeight;
        }
        int endY = targetTransY;
        ValueAnimator fixAnimator = null;
        if (currentTransPosition != startY && currentTransPosition != endY) {
            fixAnimator = newFixAnimator(currentTransPosition, endY, true);
        }
        startAnimators(newRepeatAnimator(startY, endY), fixAnimator);
    }

    /**
     * Restarts scrolling from the current offset over the range 0 to -(scaled length - view
     * length). At 0 it goes forward and at the far end it goes backward. In between, a fix
     * animator finishes the leg in the direction isStartToEnd records, and the repeat animator
     * then starts from that edge.
     */
    private void startAutoScroll() {
        // Clears any running animators first, so repeated calls never stack animations.
        stopAutoScroll();
        isScrollStart = true;
        if (isScrollEndless) {
            startEndlessScroll();
            return;
        }
        int startY = 0;
        int targetTransY;
        if (scrollDirection == 0) {
            targetTransY = dstBitmapWidth - getWidth();
        } else {
            targetTransY = dstBitmapHeight - getHeight();
        }
        int endY = -targetTransY;
        ValueAnimator fixAnimator = null;
        if (currentTransPosition == startY) {
            scrollAnimatorHelper.isStartToEnd = true;
        } else {
            if (currentTransPosition == endY) {
                scrollAnimatorHelper.isStartToEnd = false;
                startY = endY;
                endY = 0;
            } else {
                // Moving forward: finish at endY, then repeat from endY back to 0. The end of the
                // fix leg flips isStartToEnd to false to match.
                if (scrollAnimatorHelper.isStartToEnd) {
                    fixAnimator = newFixAnimator(currentTransPosition, endY, false);
                    startY = endY;
                    endY = 0;
                } else {
                    // Moving backward: finish at 0, then repeat from 0 to endY as already set. The
                    // end of the fix leg flips isStartToEnd to true.
                    fixAnimator = newFixAnimator(currentTransPosition, startY, false);
                }
            }
        }
        startAnimators(newRepeatAnimator(startY, endY), fixAnimator);
    }

    /**
     * Shared listener for both animators. Updates write the offset and redraw. In non-endless mode
     * it keeps isStartToEnd in step with the travel direction, so a later restart resumes the same
     * way.
     */
    private class ScrollAnimatorHelper extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        /**
         * True while the offset moves from 0 toward the far end.
         */
        boolean isStartToEnd;

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (isScrollEndless) return;
            if (animation instanceof FixScrollAnimator) {
                isStartToEnd = !isStartToEnd;
                print("FixScrollAnimator::onAnimationEnd,isStartToEnd=" + isStartToEnd);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            super.onAnimationRepeat(animation);
            if (isScrollEndless) return;
            // Each REVERSE repeat turns the travel direction around.
            isStartToEnd = !isStartToEnd;
            print("isStartToEnd=" + isStartToEnd);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            currentTransPosition = (Integer) animation.getAnimatedValue();
            invalidate();
        }
    }

    /**
     * Listeners are removed before cancel because cancelling ends the animators, and an end
     * callback on a fix animator would flip isStartToEnd although no edge was reached. This also
     * drops a pending resume redraw. The offset is kept, so the next start continues from it.
     */
    private void stopAutoScroll() {
        isScrollStart = false;
        removeCallbacks(postRunnable);
        if (fixScrollAnimator != null) {
            fixScrollAnimator.removeAllListeners();
            fixScrollAnimator.removeAllUpdateListeners();
        }
        if (scrollAnimator != null) {
            scrollAnimator.removeAllListeners();
            scrollAnimator.removeAllUpdateListeners();
        }
        if (autoScrollAnimatorSet != null)
            autoScrollAnimatorSet.cancel();
        fixScrollAnimator = null;
        scrollAnimator = null;
        autoScrollAnimatorSet = null;
    }

    /**
     * Clips the view to its outline: an oval when round-as-circle is set and the view is square,
     * otherwise a rounded rectangle with roundRadius, which is a plain rectangle at 0. The size is
     * read each time the outline is queried.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void useHighApi() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = getWidth();
                int height = getHeight();
                if (isRoundAsCircle && (width == height)) {
                    outline.setOval(0, 0, width, height);
                } else
                    outline.setRoundRect(0, 0, width, height,
                            roundRadius);

            }
        });
        setClipToOutline(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
        print("onDetachedFromWindow::stopAutoScroll!");
        // Stops the animators so none keep running for a detached view. A later draw starts them
        // again.
        stopAutoScroll();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || mBitmap == null) return;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // On first draw, after a new bitmap or after a size change, the offset resets to 0 and
        // running animators stop, since the old range no longer fits the new scale.
        if (!isScaleCheck || oldWidth != viewWidth || oldHeight != viewHeight) {
            print("onDraw::doBitmapScaleCheck,stopAutoScroll!");
            currentTransPosition = 0;
            oldWidth = viewWidth;
            oldHeight = viewHeight;
            stopAutoScroll();
            doBitmapScaleCheck(viewWidth, viewHeight);
        }
        if (!isScaleCheck) return;
        onDrawBitmap(canvas, viewWidth, viewHeight);
        if (borderDrawHelper != null) {
            borderDrawHelper.drawBorder(canvas, viewWidth, viewHeight, roundRadius, isRoundAsCircle);
        }
        // Scrolling starts here rather than in setScrollBitmap, so the view size, and with it the
        // scroll range, is known.
        if (!isScrollStart && !isOnPagePause)
            startAutoScroll();
    }

    /**
     * Stops scrolling and keeps onDraw from restarting it until onPageResume.
     */
    public void onPagePause() {
        isOnPagePause = true;
        print("onPagePause::stopAutoScroll!");
        stopAutoScroll();
    }

    /**
     * Clears the pause flag and schedules an invalidate on the next animation frame; the onDraw
     * that follows restarts scrolling. Removing the pending post first keeps repeated calls to one
     * post.
     */
    public void onPageResume() {
        print("onPageResume");
        isOnPagePause = false;
        removeCallbacks(postRunnable);
        ViewCompat.postOnAnimation(this, postRunnable);
    }

    private Runnable postRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        print("onVisibilityChanged,visibility = " + visibility + ",isAttached=" + isAttached);
        // Hiding stops scrolling. Becoming visible redraws, and onDraw starts scrolling again
        // unless the page is paused.
        if (visibility != VISIBLE) {
            print("onVisibilityChanged::stopAutoScroll!");
            stopAutoScroll();
        } else {
            invalidate();
        }
    }

    /**
     * Clearing isScaleCheck makes the next onDraw rescale and reset the offset. While paused, no
     * redraw is requested, so the new bitmap appears on resume. With a null bitmap, onDraw draws
     * nothing.
     */
    public void setScrollBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        isScaleCheck = false;
        print("setScrollBitmap::stopAutoScroll!");
        stopAutoScroll();
        if (!isOnPagePause) invalidate();
    }

}
