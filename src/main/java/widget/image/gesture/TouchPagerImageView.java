/*
 * Shows one image inside a ViewPager page and lets the user pan, fling, pinch-zoom and
 * double-tap-zoom it by editing one private Matrix, imageMatrix, which UpdateHandler pushes to the
 * view. onGlobalLayout computes the base, minimum and maximum scales and the starting centred
 * matrix once per image, and setImageBitmap hides the view and re-runs that pass. Each touch event
 * goes to a GestureDetector and a ScaleGestureDetector, whose listeners change imageMatrix
 * directly or through ValueAnimators, and every animator ends with clampTranslation to close empty
 * margins. The scaling flag is set when a pinch begins and cleared when it ends in range or when
 * its restore animation ends; while it is set, one-finger scrolling is ignored.
 */
package widget.image.gesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.common.util.DeviceUtils;

public class TouchPagerImageView extends ImageView implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Translation applied at layout to place the scaled image; it equals baseRect's left and top,
     * so computeOffsetX/Y start their pivots from it.
     */
    private float offsetX, offsetY;
    private float baseScale;// 初始化缩放级别
    private float maxScale;// 最大缩放级别
    private float minScale;// 最小缩放级别
    private float superMaxScale;//手势缩放时的最大级别
    /**
     * Intrinsic drawable size, left package-visible; the pinch listener compares it unscaled
     * against the view size to choose a centred zoom.
     */
    float imageWidth = 0, imageHeight = 0;//图片原来的宽高
    private float viewWidth = 0, viewHeight = 0;//view的宽高
    private ScaleGestureDetector scaleDetector = null; //缩放手势
    private GestureDetector gestureDetector = null;//双击手势
    /**
     * Image bounds in view pixels right after layout at baseScale; zooming out on double tap aims
     * back at this rectangle.
     */
    private RectF baseRect; //baseScale初始化缩放的矩形
    /**
     * Scratch array that every getCurrScale call overwrites, so its contents are valid only right
     * after that call.
     */
    private final float[] matrixValues = new float[9];
    /**
     * Working matrix that all gestures edit; the view sees a change only when UpdateHandler passes
     * it to setImageMatrix.
     */
    private Matrix imageMatrix;
    private ViewPager pager;
    /**
     * Lets onGlobalLayout build the base matrix only once per image; setImageBitmap sets it back
     * to true.
     */
    private boolean needsLayout = true;
    /**
     * Its value 1 must match the case label in UpdateHandler.handleMessage, or matrix updates are
     * never applied.
     */
    private static int MSG_UPDATE = 1;
    private Handler handler = new UpdateHandler();
    /**
     * Length in milliseconds of both scale animations, and the divisor for the play-time fraction
     * in animateScaleAndClamp; fling animations use their own 300.
     */
    long animDuration = 300;
    private AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Cast to Activity for the density lookup and for finishing on single tap, so the view has to
     * be created with an Activity context.
     */
    private Context context =null;
    /**
     * True from the start of a pinch until it settles; onScroll returns early while it is set.
     */
    boolean scaling = false;

    //获取当前的缩放级别
    private float getCurrScale() {
        // Reading only MSCALE_X works as the overall zoom because every postScale in this class
        // uses equal x and y factors and nothing rotates the matrix.
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    //获取图片缩放后的矩阵（矩形）
    private RectF getMatrixRectF() {
        // Maps the drawable's intrinsic bounds through imageMatrix; with no drawable it returns an
        // empty rectangle at the origin.
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (null != drawable) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            imageMatrix.mapRect(rectF);
        }
        return rectF;
    }

    //调整图片位移
    private void clampTranslation() {
        try {
            RectF rectF = getMatrixRectF();
            // Per axis, a margin is closed only when one edge is inside the view and the other is
            // beyond it. Example: view 1080 wide and rect 100..1500 gives deltaX -100, so the rect
            // becomes 0..1400. An image narrower than the view has both edges inside, so neither
            // branch runs and it keeps its centred place.
            float deltaX = 0, deltaY = 0;//移动的距离
            //如果第一个条件成立说明右边有空白，
            //如果第二个条件成立说明左边有空白
            if (rectF.left > 0 && rectF.right > viewWidth) {
                deltaX = -rectF.left;
            } else if (rectF.right < viewWidth && rectF.left < 0) {
                deltaX = viewWidth - rectF.right;
            }

            // Same rule vertically: a gap at the top is removed by shifting up by rect.top, and a
            // gap at the bottom by shifting down.
            if (rectF.top > 0 && rectF.bottom > viewHeight) {
                deltaY = -rectF.top;
            } else if (rectF.bottom < viewHeight && rectF.top < 0) {
                deltaY = viewHeight - rectF.bottom;
            }

            imageMatrix.postTranslate(deltaX, deltaY);
            // Applied through the handler like every other matrix change, not with a direct
            // setImageMatrix call.
            handler.sendEmptyMessage(MSG_UPDATE);

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }


    /**
     * Returns the point that stays fixed while the current rect is scaled down onto baseRect,
     * provided the current rect contains it. Example: baseRect 0..1080 with offsetX 0 and rect
     * -200..1400 give left 200 and right gap 320, so percent ≈ 0.385 and the pivot ≈ 415. Scaling
     * about 415 by 1080/1600 maps -200 to 0.
     */
    private float computeOffsetX(RectF rect) {
        float left = Math.abs(baseRect.left - rect.left);
        float percent = left / (left + Math.abs(rect.right - baseRect.right));
        return offsetX + (baseRect.width() * percent);
    }

    /**
     * Vertical counterpart of computeOffsetX, starting from offsetY and using baseRect's height.
     */
    private float computeOffsetY(RectF rect) {
        float top = Math.abs(baseRect.top - rect.top);
        float percent = top / (top + Math.abs(rect.bottom - baseRect.bottom));
        return offsetY + (baseRect.height() * percent);
    }

    //双击缩放动画
    private void animateScaleTo(final float from, final float to, final float focusX, final float focusY) {
        try {

            // Bounds are captured once before the animation starts, so the pivot choices on every
            // frame depend on where the image was when the tap happened.
            final RectF matrixRectF = getMatrixRectF();
            // The zoom-out pivot is also fixed at the start, so shrinking to baseScale slides the
            // image back onto baseRect rather than around the tap point.
            final float animFocusX = computeOffsetX(getMatrixRectF());
            final float animFocusY = computeOffsetY(getMatrixRectF());

            // Animates absolute scale values; each frame turns the value into a factor relative to
            // the current scale. Example: at matrix scale 2.0 an animated value of 1.8 posts a
            // factor of 0.9.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(animDuration);
            valueAnimator.setInterpolator(interpolator);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                float pivotx = 0;
                float pivoty = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {

                        float currScale = (float) animation.getAnimatedValue();
                        // Zooming in uses the tap point as pivot, except on an axis where the
                        // start bounds showed a margin; there it uses the view centre, so the
                        // image grows evenly from the middle.
                        if (to > from) {
                            pivotx = focusX;
                            pivoty = focusY;
                            if (matrixRectF.left > 0 || matrixRectF.right < viewWidth) {
                                pivotx = viewWidth / 2;
                            }
                            if (matrixRectF.top > 0 || matrixRectF.bottom < viewHeight) {
                                pivoty = viewHeight / 2;
                            }
                        } else {
                            pivotx = animFocusX;
                            pivoty = animFocusY;
                        }

                        // getCurrScale is read again for each argument, but both reads see the
                        // same matrix, so the x and y factors are equal.
                        imageMatrix.postScale(currScale / getCurrScale(), currScale / getCurrScale(), pivotx, pivoty);
                        handler.sendEmptyMessage(MSG_UPDATE);
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The final clamp removes any margin left on one side once the zoom has
                    // finished.
                    clampTranslation();

                }
            });
            valueAnimator.start();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

    }


    //获取图片缩放后的矩形
    private RectF matrixRectFor(Matrix matrix) {
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (null != drawable) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }


    //还原scale动画
    private void animateScaleAndClamp(final float from, final float to, final float focusX, final float focusY) {

        try{
            // Predicts the end state by copying imageMatrix and applying the whole correction
            // to/from about the view centre. Example: from 0.8 to 1.0 posts a factor of 1.25.
            // zoomRect then shows which margins would remain at the end.
            Matrix restore = new Matrix(imageMatrix);
            restore.postScale(to / from, to / from, viewWidth / 2, viewHeight / 2);
            final RectF zoomRect = matrixRectFor(restore);

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(animDuration);
            valueAnimator.setInterpolator(interpolator);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                //左右上下的偏移量
                float left = Float.MAX_VALUE,
                        top = Float.MAX_VALUE,
                        right = Float.MAX_VALUE,
                        bottom = Float.MAX_VALUE;

                //缩放中心点
                float pivotx = 0;
                float pivoty = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    try{
                        float currScale = (float) animation.getAnimatedValue();
                        // Turns the absolute animated scale into a factor relative to the matrix's
                        // present scale.
                        currScale = currScale / getCurrScale();

                        // Both branches pivot on the view centre. Only the shrinking case, a pinch
                        // that ended above maxScale, also slides the image toward the margins
                        // predicted in zoomRect.
                        if (to > from) {
                            pivotx = viewWidth / 2;
                            pivoty = viewHeight / 2;
                        } else {
                            pivotx = viewWidth / 2;
                            pivoty = viewHeight / 2;

                            // When the end rect would leave a gap on the left, the slide grows
                            // linearly with raw play time rather than the eased value. Example:
                            // duration 300, play time 150 and zoomRect.left 40 give 20; if the
                            // previous frame reached 12, the image moves left by 8. The pivot
                            // moves by the same total so the scale follows the slide.
                            if (zoomRect.left > 0 && zoomRect.right >= viewWidth) {
                                float deltaX = ((float) animation.getCurrentPlayTime() / animDuration) * zoomRect.left;
                                float animOffsetX = deltaX;
                                if (left == Float.MAX_VALUE)
                                    left = animOffsetX;
                                imageMatrix.postTranslate(-(animOffsetX - left), 0);
                                left = animOffsetX;
                                pivotx -= animOffsetX;
                            } else if (zoomRect.right < viewWidth && zoomRect.left <= 0) {
                                float deltaX = ((float) animation.getCurrentPlayTime() / animDuration) * (viewWidth - zoomRect.right);
                                float animOffsetX = deltaX;
                                if (right == Float.MAX_VALUE)
                                    right = animOffsetX;
                                imageMatrix.postTranslate((animOffsetX - right), 0);
                                right = animOffsetX;
                                pivotx += animOffsetX;
                            }

                            // Vertical version of the left case: closes a predicted top gap by
                            // sliding up in proportion to elapsed play time.
                            if (zoomRect.top > 0 && zoomRect.bottom >= viewHeight) {
                                float currViewHeight = animation.getCurrentPlayTime();
                                float deltaY = (currViewHeight / animDuration) * zoomRect.top;
                                float animOffsetY = deltaY;
                                if (top == Float.MAX_VALUE)
                                    top = animOffsetY;
                                imageMatrix.postTranslate(0, -(animOffsetY - top));
                                top = animOffsetY;
                                pivoty -= animOffsetY;
                            } else if (zoomRect.bottom < viewHeight && zoomRect.top <= 0) {
                                float currViewHeight = animation.getCurrentPlayTime();
                                float deltaY = (currViewHeight / animDuration) * (viewHeight - zoomRect.bottom);
                                float animOffsetY = deltaY;
                                if (bottom == Float.MAX_VALUE)
                                    bottom = animOffsetY;
                                imageMatrix.postTranslate(0, (animOffsetY - bottom));
                                bottom = animOffsetY;
                                pivoty += animOffsetY;
                            }

                        }

                        // The scale is posted after this frame's translation so it pivots around
                        // the shifted centre.
                        imageMatrix.postScale(currScale, currScale, pivotx, pivoty);
                        handler.sendEmptyMessage(MSG_UPDATE);

                    }catch (Throwable e){
                        TopLog.logThrowable(e);
                    }
                }

            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The flag is cleared only here, so one-finger scrolling stays blocked until
                    // the restore animation has finished.
                    scaling = false;
                    clampTranslation();
                }
            });
            valueAnimator.start();
        }catch (Throwable e){
            TopLog.logThrowable(e);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registered while attached so the base matrix can be computed as soon as the view has a
        // size; onDetachedFromWindow removes it.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass while attached; the flag limits setup to the first pass that
        // has a size.
        if (!needsLayout)
            return;
        try{
            // Returning before clearing the flag makes an unmeasured view try again on the next
            // layout pass.
            if (getWidth() == 0 || getHeight() == 0)
                return;
            // Cleared before the drawable check, so a pass with no drawable is not retried until
            // setImageBitmap sets the flag again.
            needsLayout = false;

            Drawable drawable = getDrawable();
            if (null == drawable)
                return;

            viewWidth = getWidth();
            viewHeight = getHeight();
            imageWidth = drawable.getIntrinsicWidth();
            imageHeight = drawable.getIntrinsicHeight();
            float imageRate = imageHeight / imageWidth;
            float viewRate = viewHeight / viewWidth;

            //图片宽度远小于View时按屏幕密度放大，且不超过View宽度
            if(imageWidth < (viewWidth / 4)){
                double density = DeviceUtils.getDensity((Activity)context);
                if(density > 1.5d){
                    baseScale = (float) density / 1.5f;
                    if(baseScale > viewWidth / imageWidth){
                        baseScale = viewWidth / imageWidth;
                    }
                }else{
                    baseScale = 1.0f;
                }
            }else{
                baseScale = viewWidth / imageWidth;
            }
            // Centres the scaled image. Example: view 1080x1920 and image 1000x500 at 1.08 give
            // 1080x540, so offsetX 0 and offsetY 690.
            offsetX = (viewWidth - imageWidth * baseScale) / 2.0f;
            offsetY = (viewHeight - imageHeight * baseScale) / 2.0f;

            //保证图片是以宽度充满屏幕的方式进行初始化
            if (imageRate > viewRate && imageHeight * baseScale > viewHeight) {
                // An image taller than the view, in both aspect ratio and scaled height, is pinned
                // to the top so it opens at its top edge.
                offsetY = 0;
            }

            // Scale first, then translate: posting the translation after the scale keeps the
            // offsets in view pixels.
            imageMatrix.reset();
            imageMatrix.postScale(baseScale, baseScale);
            imageMatrix.postTranslate(offsetX, offsetY);
            // A landscape image may zoom until its height fills the view; any other image may zoom
            // to twice its base scale. Example: 1000x500 in a 1920-high view gives 3.84.
            if (imageWidth > imageHeight) {
                maxScale = viewHeight / imageHeight;
            } else {
                maxScale = baseScale * 2;
            }
            // Pinching may go from half the base scale up to twice maxScale; onScaleEnd then
            // animates back into baseScale..maxScale.
            minScale = baseScale * 0.5f;
            superMaxScale = maxScale * 2f;

            handler.sendEmptyMessage(MSG_UPDATE);
            // Taken from imageMatrix itself, so it already holds the new base even though the
            // handler has not yet applied it to the view.
            baseRect = getMatrixRectF();

            // Shows the image 100 ms later, undoing the alpha 0 set in setImageBitmap after the
            // base matrix has had time to reach the view.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        setAlpha(1.0F);
                    }catch (Throwable e){
                        TopLog.logThrowable(e);
                    }
                }
            }, 100);
        }catch (Throwable e){
            TopLog.logThrowable(e);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // With no drawable there is nothing to transform, so the default ImageView handling runs.
        if(CheckUtils.isNull(getDrawable())){
            return super.onTouchEvent(event);
        }

        boolean handle = false;
        try {

            // Stops the pager from taking each event by default; onScroll allows interception
            // again when the image edge is reached.
            if (!CheckUtils.isNull(pager))
                pager.requestDisallowInterceptTouchEvent(true);
            // Both detectors see every event: the scale detector is called before the || so
            // short-circuiting cannot skip it. super runs only when neither detector handled the
            // event.
            handle = gestureDetector.onTouchEvent(event);
            handle = scaleDetector.onTouchEvent(event) || handle;
            handle = handle || super.onTouchEvent(event);

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return handle;
    }

    //设置图片显示的viewPager
    public void setCurrViewPager(ViewPager pager) {
        this.pager = pager;
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        try{
            // Hides the view, then forces the base matrix to be rebuilt at once. If the view has
            // no size yet, the layout listener retries. Other image setters are not overridden, so
            // they leave needsLayout unchanged.
            setAlpha(0.f);
            super.setImageBitmap(bm);
            needsLayout = true;
            onGlobalLayout();
        }catch (Throwable e){
            TopLog.logThrowable(e);
        }
    }

    public TouchPagerImageView(Context context) {
        this(context, null);
    }

    public TouchPagerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchPagerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // MATRIX scale type is needed for the matrix passed to setImageMatrix to control drawing.
        setScaleType(ScaleType.MATRIX);
        // Working copy of the view's matrix; it is reset and rebuilt in onGlobalLayout.
        imageMatrix = new Matrix(getImageMatrix());

        gestureDetector = new GestureDetector(context, new GestureListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        this.context =context;
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {


        //双击时事件
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Toggles the zoom: below maxScale it zooms to maxScale around the tap point,
            // otherwise it goes back to baseScale.
            if (getCurrScale() < maxScale) {
                animateScaleTo(getCurrScale(), maxScale, e.getX(), e.getY());
            } else {
                animateScaleTo(getCurrScale(), baseScale, e.getX(), e.getY());
            }

            return super.onDoubleTap(e);
        }


        /**
         * Receives velocities already divided by 7 and uses them as travel distance in pixels.
         * Each axis is animated only if the image is larger than the view on that axis.
         */
        private void animateFling(MotionEvent e, float velocityX, float velocityY) {

            try {
                final RectF matrixRectF = getMatrixRectF();
                //控制水平滑动
                if (matrixRectF.width() > viewWidth) {

                    //dx > 0 和dx < 0 进行偏移进行边界检查
                    if (velocityX < 0 && Math.abs(velocityX) > matrixRectF.right - viewWidth)
                        velocityX = -(matrixRectF.right - viewWidth);
                    if (velocityX > 0 && velocityX > Math.abs(matrixRectF.left))
                        velocityX = Math.abs(matrixRectF.left);

                    //利用惯性使得图片平缓滑动
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(e.getX(), e.getX() + velocityX);
                    valueAnimator.setDuration(300);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                        float lastX = Float.MAX_VALUE;
                        float dx = 0.f;

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float currX = (float) animation.getAnimatedValue();
                            if (lastX == Float.MAX_VALUE) {
                                lastX = currX;
                            }

                            dx = currX - lastX;

                            RectF animRectF = getMatrixRectF();
                            // Drops any step that would bring the left edge to 0 or beyond, or the
                            // right edge to viewWidth or inside it.
                            if (dx > 0 && (animRectF.left + dx) >= 0)
                                dx = 0;
                            if (dx < 0 && (animRectF.right + dx) <= viewWidth)
                                dx = 0;
                            imageMatrix.postTranslate(dx, 0);
                            handler.sendEmptyMessage(MSG_UPDATE);

                            lastX = currX;
                        }
                    });
                    valueAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Clamps once the glide ends so no margin is left.
                            clampTranslation();
                        }
                    });
                    valueAnimator.start();
                }
                //垂直方向的偏移
                if (matrixRectF.height() > viewHeight) {

                    // Vertical fling uses the same travel cap, per-frame steps and edge checks as
                    // the horizontal one.
                    if (velocityY < 0 && Math.abs(velocityY) > matrixRectF.bottom - viewHeight)
                        velocityY = -(matrixRectF.bottom - viewHeight);

                    if (velocityY > 0 && velocityY > Math.abs(matrixRectF.top))
                        velocityY = Math.abs(matrixRectF.top);

                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(e.getY(), e.getY() + velocityY);
                    valueAnimator.setDuration(300);
                    valueAnimator.setInterpolator(interpolator);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        float lastY = Float.MAX_VALUE;
                        float dy = 0.f;

                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float currY = (float) animation.getAnimatedValue();
                            if (lastY == Float.MAX_VALUE)
                                lastY = currY;

                            dy = currY - lastY;

                            RectF matrixRectF = getMatrixRectF();
                            if (dy > 0 && (matrixRectF.top + dy) >= 0)
                                dy = 0;
                            if (dy < 0 && (matrixRectF.bottom + dy) <= viewHeight)
                                dy = 0;

                            imageMatrix.postTranslate(0, dy);

                            handler.sendEmptyMessage(MSG_UPDATE);
                            lastY = currY;
                        }
                    });
                    valueAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            clampTranslation();
                        }
                    });
                    valueAnimator.start();
                }

            }catch (Throwable e2){
                TopLog.logThrowable(e2);
            }

        }

        //快速滑动图片
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Clamps first, then flings only when zoomed past baseScale, so an image at base size
            // never glides.
            clampTranslation();
            if (getCurrScale() > baseScale) {
                animateFling(e2, velocityX / 7, velocityY / 7);
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        //单指按图片移动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scroll events during a pinch are consumed without moving the image.
            if (scaling) {
                return true;
            }
            try {

                RectF matrixRectF = getMatrixRectF();
                // distanceX is the previous x minus the current x, so a negative value means the
                // finger moves right. Example: with left at 0, distanceX -10 would open a gap, so
                // the pager may take over and turn the page.
                if (pager != null) {
                    if (distanceX < 0 && matrixRectF.left - distanceX >= 0) {
                        pager.requestDisallowInterceptTouchEvent(false);
                    }
                    if (distanceX > 0 && matrixRectF.right - distanceX <= viewWidth) {
                        pager.requestDisallowInterceptTouchEvent(false);
                    }
                }

                // Zeroes movement on any axis where it would pull an edge inside the view. This
                // also keeps an image that fits the view from being dragged on that axis.
                if (distanceX < 0 &&
                        matrixRectF.left - distanceX >= 0)
                    distanceX = 0;

                if (distanceY < 0 &&
                        matrixRectF.top - distanceY >= 0)
                    distanceY = 0;

                if(distanceX > 0 &&
                        (matrixRectF.right - distanceX <= viewWidth)){
                    distanceX = 0;
                }

                if(distanceY > 0 && (matrixRectF.bottom - distanceY <= viewHeight)){
                    distanceY = 0;
                }

                // Negated because the detector reports the previous position minus the current
                // one.
                imageMatrix.postTranslate(-distanceX, -distanceY);
                handler.sendEmptyMessage(MSG_UPDATE);

            } catch (IllegalArgumentException ex) {
                TopLog.logThrowable(ex);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A single confirmed tap finishes the hosting activity.
            Activity activity = (Activity) context;
            activity.finish();
            return super.onSingleTapConfirmed(e);
        }
    }


    //用于响应缩放手势
    class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Last pivot used by onScale, passed on to the restore animation when the pinch ends.
         */
        float focusX = 0, focusY = 0;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Set before any scaling so that scroll events from the same fingers are ignored.
            scaling = true;
            return super.onScaleBegin(detector);
        }


        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);

            // A pinch may overshoot to minScale or superMaxScale; ending outside
            // baseScale..maxScale animates back to the nearer limit, and ending inside simply
            // clears the flag.
            if (getCurrScale() < baseScale) {
                animateScaleAndClamp(getCurrScale(), baseScale, focusX, focusY);
            } else if (getCurrScale() > maxScale) {
                animateScaleAndClamp(getCurrScale(), maxScale, focusX, focusY);
            } else {
                scaling = false;
            }
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            try {
                float currScale = getCurrScale();
                // The factor is relative to the previous scale event, not to the start of the
                // pinch.
                float deltaScale = detector.getScaleFactor();
                //1、currScale < superMaxScale && deltaScale > 1 ==> 放大
                //2、currScale > minScale && deltaScale < 1 ==> 缩小
                if ((currScale < superMaxScale && deltaScale > 1) ||
                        (currScale > minScale && deltaScale < 1)) {
                    // Clamps the factor so the product stays within minScale..superMaxScale.
                    // Example: current 3.9, ceiling 4 and factor 1.1 become 4/3.9 ≈ 1.026.
                    if (deltaScale * currScale < minScale)
                        deltaScale = minScale / currScale;
                    if (deltaScale * currScale > superMaxScale)
                        deltaScale = superMaxScale / currScale;

                    RectF matrixRectF = getMatrixRectF();
                    //放大
                    if (deltaScale > 1) {
                        // Zooming in starts from the pinch focus and then switches to the view
                        // centre on any axis with a margin.
                        focusX = detector.getFocusX();
                        focusY = detector.getFocusY();

                        //以触摸点为中心值

                        //如果左右两边有空白时放大以View中心点为中心线
                        if (matrixRectF.left > 0 || matrixRectF.right < viewWidth)
                            focusX = viewWidth / 2;

                        //同上以上下两边有空白以View中心点放大
                        if (matrixRectF.top > 0 || matrixRectF.bottom < viewHeight)
                            focusY = viewHeight / 2;

                        //图片宽高都小于View时以View中心点进行缩放
                        if(imageWidth < viewWidth && imageHeight < viewHeight){
                            // Compares the intrinsic size, not the scaled size, to choose a fully
                            // centred zoom.
                            focusX = viewWidth / 2;
                            focusY = viewHeight / 2;
                        }

                        imageMatrix.postScale(deltaScale, deltaScale, focusX, focusY);
                        handler.sendEmptyMessage(MSG_UPDATE);
                    }
                    //缩小
                    else {
                        //当图片上下左右都超出View时以手势焦点为缩放中心点
                        if (matrixRectF.left < 0 &&
                                matrixRectF.top < 0 &&
                                matrixRectF.right > viewWidth &&
                                matrixRectF.bottom > viewHeight) {
                            // An image that overflows the view on all four sides shrinks about the
                            // fingers, since no margin can appear yet.
                            focusX = detector.getFocusX();
                            focusY = detector.getFocusY();

                            imageMatrix.postScale(deltaScale, deltaScale, focusX, focusY);
                            handler.sendEmptyMessage(MSG_UPDATE);
                            return true;
                        }

                        //当图片小于View时以View的中心点为缩放的锚点
                        if (matrixRectF.left >= 0) {
                            // Horizontal anchor for zooming out: the centre if the image fits, 0
                            // if only the left edge is inside so that edge stays pinned, viewWidth
                            // if only the right edge is inside. If both edges are outside, focusX
                            // keeps its previous value. Example: rect 0..1500 anchors at 0.
                            if (matrixRectF.right <= viewWidth) {
                                focusX = viewWidth / 2;
                            } else {
                                focusX = 0;
                            }
                        } else if (matrixRectF.right <= viewWidth) {
                            if (matrixRectF.left >= 0) {
                                focusX = viewWidth / 2;
                            } else {
                                focusX = viewWidth;
                            }
                        }
                        // Same anchor choice vertically, using top, bottom and viewHeight.
                        if (matrixRectF.top >= 0) {
                            if (matrixRectF.bottom <= viewHeight) {
                                focusY = viewHeight / 2;
                            } else {
                                focusY = 0;
                            }
                        } else if (matrixRectF.bottom <= viewHeight) {
                            if (matrixRectF.top >= 0) {
                                focusY = viewHeight / 2;
                            } else {
                                focusY = viewHeight;
                            }
                        }
                        imageMatrix.postScale(deltaScale, deltaScale, focusX, focusY);
                        handler.sendEmptyMessage(MSG_UPDATE);
                    }
                }
            } catch (Throwable ex) {
                TopLog.logThrowable(ex);
            }
            return true;
        }
    }


    /**
     * Uses the no-argument Handler constructor, so it is bound to the looper of the thread that
     * built the view and applies imageMatrix there.
     */
    private class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        setImageMatrix(imageMatrix);
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }
                    break;
            }
        }
    }

}
