/*
 * Countdown pie: a filled circle whose remaining slice shrinks as progress rises toward max. Its
 * diameter is fixed in dp at construction. setProgress redraws at once, and onDraw sweeps
 * counterclockwise from the top by the fraction still left.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanvalix.R;
import com.telnono.gamelib.utils.DensityUtils;

public class RalsatraCountdownView extends View{

    private int size;
    private RectF fillOval;
    private  int color;
    private Paint mPaint;
    private float max;
    private float progress;

    private Context mContext;

    public RalsatraCountdownView(Context context) {
        super(context);
        size = DensityUtils.dipToPx(context,64);
        init(context);
    }

    private void init(Context context) {
        mContext=context;
        mPaint=new Paint();
        color= Color.parseColor("#9939FF00");
        mPaint.setColor(color);// 半透明绿色
        mPaint.setStyle(Paint.Style.FILL);// 填充
        mPaint.setAntiAlias(true);// 去锯齿，绘图时抗锯齿

        // The oval is sized from size when init runs, so each constructor sets size first.
        fillOval=new RectF(0,0,size,size);
        progress=0;
        max=20f;
    }

    public RalsatraCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RalsatraCountdownView);
            // The diameter comes from the first styleable attribute, read as a dp integer with a
            // default of 40 dp; the path without attrs uses 64 dp instead.
            size = DensityUtils.dipToPx(context,a.getInteger(0, 40));
            a.recycle();
        } else {
            size = DensityUtils.dipToPx(context,64);
        }
        init(context);
    }

    public float getMax() {
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The sweep is -360 × (1 − progress/max). Progress 0 gives a full circle, progress 5 of
        // max 20 gives -270 degrees (three quarters), and progress equal to max draws nothing. The
        // negative sweep runs counterclockwise from the -90 degree start at the top.
        canvas.drawArc(fillOval,-90,-360f*(1-progress/max),true,mPaint);
    }

    /**
     * Changing max does not call invalidate, so the new ratio appears on the next setProgress or
     * redraw.
     */
    public synchronized void setMax(float max) {
        this.max = max;
    }

    public synchronized void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
