/*
 * Draws the scan overlay from CameraManager's framing rectangle. It then schedules its own redraw,
 * so the scan line animates for as long as onDraw keeps running. Candidate points collected
 * between frames are drawn once and then discarded.
 */
package widget.qrcode.utils.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

import widget.qrcode.camera.CameraManager;

/**
 * Overlay over the camera preview: dims everything outside the framing square, draws its corners
 * and a scan line moving down through it.
 */
public class MDViewfinderView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF6050FF;
    /**
     * Milliseconds between redraws of the framing area.
     */
    private static final long ANIMATION_DELAY = 20L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts outside any frame so the first draw resets it to the frame top.
     */
    private int scanLineTop = -1;
    /**
     * Guarded by this; onDraw swaps in a fresh list, so each point is drawn on one frame only.
     */
    private List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public MDViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A candidate point the decoder found; shown as a dot on the next frame. */
    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (this) {
            possibleResultPoints.add(point);
        }
    }

    /** Redraws the overlay. */
    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraManager manager = CameraManager.get();
        if (manager == null) {
            // Without a manager nothing is drawn and no redraw is posted, which stops the
            // animation.
            return;
        }
        Rect frame = manager.getFramingRect();
        int width = getWidth();
        int height = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Four strips cover the view around the frame: full width above and below it, and the two
        // sides between its top and bottom.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        // The dp sizes are turned into px; at density 2 a corner arm is 32 px long and 6 px thick.
        int cornerLength = Math.round(16 * density);
        int cornerWidth = Math.round(3 * density);
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // Once the line passes frame.bottom minus the corner thickness, it wraps back to the frame
        // top.
        if (scanLineTop < frame.top || scanLineTop > frame.bottom - cornerWidth) {
            scanLineTop = frame.top;
        }
        canvas.drawRect(frame.left + cornerWidth, scanLineTop, frame.right - cornerWidth, scanLineTop + Math.max(1, Math.round(2 * density)), paint);
        // Moves 3 dp per redraw, at least 1 px; at density 2 that is 6 px every 20 ms.
        scanLineTop += Math.max(1, Math.round(3 * density));

        List<ResultPoint> points;
        synchronized (this) {
            points = possibleResultPoints;
            possibleResultPoints = new ArrayList<>();
        }
        for (ResultPoint point : points) {
            // Point coordinates are taken as relative to the frame's top-left corner.
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3 * density, paint);
        }

        // Only the frame rectangle is marked dirty for the next pass.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
