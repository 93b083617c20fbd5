/*
 * Photo view that draws through one Matrix applied to its canvas in onDraw. A ScaleGestureDetector
 * and a GestureDetector, both fed from onTouchEvent, change scale and the matrix together for
 * pinch, double tap and drag, and fixTranslation then keeps the offset in bounds. The matrix is
 * only post-multiplied, so scale is what each gesture reads to find its next factor. Loading a new
 * uri resets the zoom before the controller is replaced.
 */
package widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import imageload.ImageLoadListener;

/**
 * Zoomable photo view on Fresco: pinch to zoom (1x to 3x), double tap to switch between 1x and
 * 2x, drag to move a zoomed photo; a single tap goes to the tap listener. While zoomed, the
 * parent (a ViewPager) is kept from taking the drag.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    /**
     * Pinch is clamped between MIN and MAX; double tap switches to MID or back to MIN.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;

    /**
     * Zoom and pan applied to the whole canvas in onDraw, on top of Fresco's own fitting.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Kept in step with the matrix's scale; every gesture derives its matrix factor from it.
     */
    private float scale = MIN_SCALE;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnPhotoTapListener tapListener;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(context);
    }

    private void init(Context context) {
        // At scale 1 the whole photo fits inside the view.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The pinch factor is clamped through the target scale: at 2.5 a factor of 1.5
                // would give 3.75, so the target is 3 and the applied factor becomes 3 / 2.5 =
                // 1.2.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                // Scaling about the fingers' focus keeps that point under them.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixTranslation();
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.onPhotoTap(PhotoDraweeView.this, e.getX(), e.getY());
                    return true;
                }
                // Without a tap listener the tap falls back to the view's normal click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x it goes to 2x, otherwise back to 1x: from 1x the factor is 2, and from
                // 2.5x it is 1 / 2.5 = 0.4, after which fixTranslation resets the matrix.
                float target = scale < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, e.getX(), e.getY());
                fixTranslation();
                invalidate();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x nothing is panned and the scroll is reported as unhandled.
                if (scale <= MIN_SCALE) {
                    return false;
                }
                // distanceX and distanceY are previous minus current position, hence the negation
                // to move the photo with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                fixTranslation();
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    /** Keeps the zoomed photo covering the view (no empty edge when dragged). */
    private void fixTranslation() {
        // At 1x the matrix is reset rather than clamped, which also clears any drift left by
        // repeated float factors.
        if (scale <= MIN_SCALE) {
            matrix.reset();
            return;
        }
        float[] values = new float[9];
        matrix.getValues(values);
        float tx = values[Matrix.MTRANS_X];
        float ty = values[Matrix.MTRANS_Y];
        // Offsets are kept in [size - size * scale, 0]: at width 1000 and scale 2, tx stays within
        // -1000..0, so no edge of the zoomed canvas comes inside the view.
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        float fixedX = Math.max(minX, Math.min(0, tx));
        float fixedY = Math.max(minY, Math.min(0, ty));
        // Translating by the difference moves the offset onto the clamped one without changing the
        // scale.
        matrix.postTranslate(fixedX - tx, fixedY - ty);
    }

    public void setOnViewTapListener(OnPhotoTapListener listener) {
        this.tapListener = listener;
    }

    /**
     * Sets the same single listener as setOnViewTapListener.
     */
    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.tapListener = listener;
    }

    public float getScale() {
        return scale;
    }

    /** Loads the photo (animations play) with the caller context for the request logs. */
    public void setPhotoUri(Uri uri, Object callerContext) {
        // Reset first so the new photo does not open at the old one's scale and offset.
        resetZoom();
        setController(Fresco.newDraweeControllerBuilder()
                .setCallerContext(callerContext)
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());
    }

    /** Loads the photo and reports the final image or the failure to the listener. */
    public void setPhotoUri(final Uri uri, final ImageLoadListener listener) {
        resetZoom();
        // setOldController lets Fresco reuse the current controller where it can, instead of
        // building a new one for every load.
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (listener != null) {
                            // String.valueOf turns a null uri into "null" rather than failing.
                            listener.onImageLoadComplete(String.valueOf(uri), imageInfo, true, animatable, PhotoDraweeView.this);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (listener != null) {
                            listener.onImageLoadFail(String.valueOf(uri), throwable, PhotoDraweeView.this);
                        }
                    }
                })
                .build());
    }

    private void resetZoom() {
        scale = MIN_SCALE;
        matrix.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector is called first in this expression, so it sees every event even
        // when the scale detector handled it; either one handling the event counts.
        handled = gestureDetector.onTouchEvent(event) || handled;
        ViewParent parent = getParent();
        if (parent != null) {
            // While zoomed, or with two fingers down, the parent is asked not to intercept, so a
            // pan or pinch is not taken as a page swipe; at 1x with one finger it may take the
            // drag.
            parent.requestDisallowInterceptTouchEvent(scale > MIN_SCALE || event.getPointerCount() > 1);
        }
        // Events neither detector handled go to the default view handling.
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The matrix affects only Fresco's drawing and is removed again by restoring to this save
        // count.
        int saveCount = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
