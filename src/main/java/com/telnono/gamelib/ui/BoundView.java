package com.telnono.gamelib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Outlines a rect of the game board (a debug aid for layout bounds). Nothing is drawn until a
 * rect is set.
 */
public class BoundView extends View {
    private final Paint paint = new Paint();
    private Rect bound;

    public BoundView(Context context) {
        super(context);
        init();
    }

    public BoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(2f);
    }

    public void setBound(Rect bound) {
        this.bound = bound;
        invalidate();
    }

    public Rect getBound() {
        return bound;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bound != null) {
            canvas.drawRect(bound, paint);
        }
    }
}
