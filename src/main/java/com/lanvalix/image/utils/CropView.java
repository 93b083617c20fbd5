/*
 * Shows a bitmap through an image matrix under a square crop frame and turns touches into changes
 * of that matrix. resetMatrix sets the frame from the view size and the starting scale from the
 * bitmap, and it runs again when either changes. Drags call postTranslate and pinches call
 * postScale on the same matrix, and keepFrameCovered corrects it after each change. onDraw dims
 * everything outside the frame. getCroppedBitmap maps the frame back through the inverted matrix
 * to bitmap pixels. The matrix only ever holds one equal scale for both axes plus a translation.
 */
package com.lanvalix.image.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Avatar cropper: a square frame in the middle of the view (80% of its shorter side) over the
 * picture, which the user moves with one finger and zooms with two. The picture always covers the
 * frame. getCroppedBitmap() returns the part of the original bitmap inside the frame.
 */
public class CropView extends AppCompatImageView {
    private static final float FRAME_RATIO = 0.8f;
    private static final float MAX_SCALE_FACTOR = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final RectF frame = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    /**
     * The scale at which the picture just covers the frame; pinch zoom stays between this value
     * and four times it.
     */
    private float minScale = 1f;
    private float lastX;
    private float lastY;
    /**
     * Id of the finger that drives drags; -1 while no finger is down.
     */
    private int activePointerId = -1;

    public CropView(Context context) {
        super(context);
        init(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Zooms around the fingers' focus point. Example: with minScale 0.64 the upper limit is
        // 2.56; at scale 2.4 a factor of 1.2 would give 2.88, so the target is clamped to 2.56 and
        // the applied factor becomes 2.56 / 2.4, about 1.067.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(minScale, Math.min(minScale * MAX_SCALE_FACTOR, current * factor));
                factor = target / current;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Stored before the reset so that resetMatrix, touch handling and cropping all see the new
        // picture.
        bitmap = bm;
        super.setImageBitmap(bm);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before the first layout resetMatrix has no size and returns early, so this call does the
        // first real fit.
        resetMatrix();
    }

    /** Fits the picture so that it just covers the frame, centred. */
    private void resetMatrix() {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float side = Math.min(w, h) * FRAME_RATIO;
        frame.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        imageMatrix.reset();
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // The larger ratio makes the shorter bitmap side match the frame. Example: a 1000×800
            // view gives a side of 640 and the frame (180, 80, 820, 720); a 2000×1000 bitmap gives
            // max(0.32, 0.64) = 0.64 and a 1280×640 picture, which is moved by (−140, 80) to
            // centre it.
            minScale = Math.max(side / bitmap.getWidth(), side / bitmap.getHeight());
            imageMatrix.postScale(minScale, minScale);
            imageMatrix.postTranslate((w - bitmap.getWidth() * minScale) / 2f, (h - bitmap.getHeight() * minScale) / 2f);
        }
        setImageMatrix(imageMatrix);
        invalidate();
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Reading only the x scale is enough because both axes are always scaled by the same
        // factor.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so that no part of the frame is left uncovered. */
    private void keepFrameCovered() {
        if (bitmap == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        // The scale never drops below minScale, so the picture is at least as large as the frame
        // and only one side per axis can fall short. Example: a left edge at 200 with the frame's
        // left edge at 180 gives dx = −20.
        if (bounds.left > frame.left) {
            dx = frame.left - bounds.left;
        } else if (bounds.right < frame.right) {
            dx = frame.right - bounds.right;
        }
        if (bounds.top > frame.top) {
            dy = frame.top - bounds.top;
        } else if (bounds.bottom < frame.bottom) {
            dy = frame.bottom - bounds.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            // When the tracked finger lifts, dragging carries on with the other finger from its
            // current position, so the picture does not jump.
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    int other = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(other);
                    lastX = event.getX(other);
                    lastY = event.getY(other);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                // No drag happens during a pinch, but the last position is still updated so the
                // drag resumes from where the finger is.
                if (!scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(x - lastX, y - lastY);
                    keepFrameCovered();
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        dimPath.reset();
        // With even-odd filling, the frame area is covered twice and stays clear, so only the ring
        // around it is dimmed.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addRect(frame, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    /** The part of the bitmap inside the frame, at the bitmap's own resolution; null without a bitmap. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || bitmap.isRecycled() || frame.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            return null;
        }
        RectF source = new RectF(frame);
        // Maps the frame from view coordinates to bitmap pixels. With the fit from resetMatrix
        // (scale 0.64, shift −140, 80), the frame (180, 80, 820, 720) maps to (500, 0, 1500,
        // 1000), a 1000×1000 square.
        inverse.mapRect(source);
        // Rounding can push an edge a pixel past the bitmap, so the rectangle is clamped to the
        // bitmap's bounds.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int right = Math.min(bitmap.getWidth(), Math.round(source.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(source.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
