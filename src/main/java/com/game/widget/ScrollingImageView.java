package com.game.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its bitmaps side by side and scrolls them to the left, wrapping around, while started.
 * startSlowDown lets the scrolling coast to a halt; stop ends it at once. Nothing in this tree
 * supplies the bitmaps yet (the layout carries no source), so the list starts empty.
 */
public class ScrollingImageView extends View {

    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final float startSpeed;
    private float speed;
    private float offset;
    private boolean running;
    private boolean slowingDown;

    public ScrollingImageView(Context context) {
        this(context, null);
    }

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels moved per drawn frame: 4 dp.
        startSpeed = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void start() {
        running = true;
        slowingDown = false;
        speed = startSpeed;
        postInvalidateOnAnimation();
    }

    public void startSlowDown() {
        slowingDown = true;
    }

    public void stop() {
        running = false;
        slowingDown = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stripWidth = 0;
        for (Bitmap bitmap : bitmaps) {
            stripWidth += bitmap.getWidth();
        }
        if (stripWidth <= 0) {
            return;
        }
        // The strip is repeated until the view's width is covered.
        float x = -(offset % stripWidth);
        while (x < getWidth()) {
            for (Bitmap bitmap : bitmaps) {
                canvas.drawBitmap(bitmap, x, 0, null);
                x += bitmap.getWidth();
            }
        }
        if (running) {
            offset += speed;
            if (slowingDown) {
                speed *= 0.95f;
                if (speed < 0.5f) {
                    stop();
                    return;
                }
            }
            postInvalidateOnAnimation();
        }
    }
}
