package com.telnono.gamelib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a layout to a circle (the round avatar frames): the mask clears what lies outside the
 * circle, and touches outside it are refused. layerBounds and touchRegion follow the view's
 * size.
 */
class CornerClipHelper {
    final RectF layerBounds = new RectF();
    final Region touchRegion = new Region();

    private final Path clipPath = new Path();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    void initAttrs(Context context, AttributeSet attrs) {
        maskPaint.setColor(Color.WHITE);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    void onSizeChanged(View view, int w, int h) {
        layerBounds.set(0, 0, w, h);
        refresh(view);
    }

    /** Rebuilds the circle and the touch region from the view's current size. */
    void refresh(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        layerBounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        touchRegion.setPath(clipPath, new Region(new Rect(0, 0, w, h)));
    }

    /** Clears everything outside the circle on the current layer. */
    void drawMask(Canvas canvas) {
        Path outside = new Path();
        outside.addRect(layerBounds, Path.Direction.CW);
        outside.op(clipPath, Path.Op.DIFFERENCE);
        canvas.drawPath(outside, maskPaint);
    }
}
