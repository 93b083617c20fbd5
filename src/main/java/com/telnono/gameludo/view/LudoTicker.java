/*
 * Circular countdown wedge drawn in a fixed-size oval. setMax sets the full span and setProgress
 * the elapsed amount. onDraw then fills the part not yet elapsed as a pie slice that starts at the
 * top. When attributes are given, size and colour come from tickerSize and tickerColor, defaulting
 * to 29dp and a fixed colour.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gameludo.R;

public class LudoTicker extends View {

    private Paint paint;
    private RectF oval; // [!] paint and instantiate at init

    private float progress;  // initially progress = 0
    private float max;       // initially max = 20;

    private int tickColor;   // ticker color
    private int tickerSize;   // ticker size in pixels
    private Context context;

    public LudoTicker(Context context) {
        super(context);
        initPaint(context);
    }

    public LudoTicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LudoTicker);
            // tickerSize is read as a plain number of dp and converted to pixels below.
            int size = a.getInteger(R.styleable.LudoTicker_tickerSize, 29);
            tickColor = a.getColor(R.styleable.LudoTicker_tickerColor, Color.parseColor("#55000000"));
            tickerSize = DensityUtils.dpToPx(context, size);
            a.recycle();
        } else {
            tickerSize = DensityUtils.dpToPx(context, 29.0F);
            tickColor = Color.parseColor("#55000000");
        }
        initPaint(context);
    }

    private void initPaint(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setColor(tickColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The oval starts at the view's top-left corner, so the wedge stays tickerSize square
        // whatever the view's measured size, unless setFillOval replaces it.
        oval = new RectF(0, 0, tickerSize, tickerSize);
        progress = 0;
        max = 20;
    }

    public float getMax() {
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The sweep is negative, so the wedge runs counterclockwise from 12 o'clock. With max 20
        // and progress 5 it covers -270 degrees, and at progress equal to max it vanishes.
        canvas.drawArc(oval, -90, - 360 * (1 - progress / max) , true, paint);
    }

    /**
     * These setters lock on the view instance. setFillOval and setProgress invalidate so the next
     * frame uses the new value, while setMax alone does not redraw.
     */
    public synchronized void setFillOval(RectF oval) {
        this.oval = oval;
        invalidate();
    }

    public synchronized void setMax(float max) {
        this.max = max;
    }

    public synchronized void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTickColor(int color) {
        if (null != paint) {
            paint.setColor(color);
        }

    }
}
