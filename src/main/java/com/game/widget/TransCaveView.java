package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the whole view except a clear rectangle (the "cave") that shows what lies beneath, as the
 * home guide's spotlight.
 */
public class TransCaveView extends View {
    private static final int DIM_COLOR = Color.parseColor("#99000000");

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cave = new RectF();

    public TransCaveView(Context context) {
        super(context);
        init();
    }

    public TransCaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // the clear mode needs an offscreen layer to punch through the dim colour only
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** Moves the clear rectangle to x, y with size w x h (view coordinates) and redraws. */
    public void updateCave(int x, int y, int w, int h) {
        cave.set(x, y, x + w, y + h);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(DIM_COLOR);
        if (!cave.isEmpty()) {
            canvas.drawRect(cave, clearPaint);
        }
    }
}
