/*
 * Draws a row of barCount vertical bars, each centred vertically, whose heights are fractions of
 * the view height taken from a rolling queue of levels. Each onDraw paints the queue, then drops
 * the oldest entry and appends the current level, so the bars shift one slot per frame. The
 * orientation value 123 places entries left to right and 321 mirrors them, while any other value
 * draws nothing. setLevel stores the latest level and picks the interval that refreshTask uses to
 * repost itself while recording is true.
 */
package com.lanvalix.md.user.edit.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import java.util.LinkedList;

public class RecordVoiceView extends View {
    public int orientation = 123;

    private volatile boolean recording = false;
    private Handler handler;

    /**
     * Static, so a level set on one instance is appended by every instance's next draw.
     */
    private static float level = 0.2F;

    private Paint paint = new Paint();


    private int barCount = 10;
    private float viewHeight = 0F;
    private float viewWidth = 0F;
    private float barGap = 4F;
    private float barWidth = 0F;
    private float barHeight = 0F;

    private int refreshInterval = 100;


    /**
     * Always holds barCount fractions of the view height, because onDraw removes one entry for
     * each one it adds.
     */
    private LinkedList<Float> levels = new LinkedList<>();


    public RecordVoiceView(Context context) {
        super(context);
        init();
    }


    public RecordVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecordVoiceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        if (CheckUtils.isNull(Looper.myLooper())) {
            Looper.prepare();
            Looper.loop();
        }

        handler = new Handler();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        paint.setColor(ResourceUtils.getColor2(R.color.white));

        // Seeds the queue so the first frame shows barCount bars at 20% of the height.
        for (int i = 0; i < barCount; i++) {
            levels.add(0.2F);
        }
    }



    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            RecordVoiceView.this.postInvalidate();
            if (recording) {
                handler.postDelayed(this, refreshInterval);
            } else {
                // Once recording is false the task stops rescheduling and sends one empty message
                // with what 0 instead.
                handler.sendEmptyMessage(0);
            }
        }
    };

    public void setLevel(float lvl) {
        level = lvl;
        // Exact float comparison: 0.4F maps to 60 ms, while any unlisted value such as 0.5F falls
        // through to 20 ms.
        if (level == 0.2F) {
            refreshInterval = 80;
        } else if (level == 0.3F) {
            refreshInterval = 70;
        } else if (level == 0.4F) {
            refreshInterval = 60;
        } else if (level == 0.6F) {
            refreshInterval = 50;
        } else if (level == 0.8F) {
            refreshInterval = 40;
        } else {
            refreshInterval = 20;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewHeight = canvas.getHeight();
        viewWidth = canvas.getWidth();

        // Example: a 140 px wide canvas with 10 bars and a 4 px gap gives (140 - 40) / 10 = 10 px
        // per bar, so each bar's slot spans 14 px.
        barWidth = (viewWidth - barGap * barCount) / barCount;

        for (int i = 0; i < levels.size(); i++) {
            // Example: a level of 0.5 on a 60 px high canvas gives a 30 px bar spanning y 15 to
            // 45.
            barHeight = levels.get(i) * viewHeight;
            if (orientation == 123) {
                canvas.drawRect((barWidth + barGap) * i,
                        (viewHeight - barHeight) / 2,
                        (barWidth + barGap) * i + barWidth,
                        (viewHeight + barHeight) / 2,
                        paint);
            } else if (orientation == 321){
                // Mirrored index: entry 0 lands in the rightmost slot, so the newest entries,
                // which sit at the end of the queue, appear on the left.
                canvas.drawRect((barWidth + barGap) * (barCount - 1 - i),
                        (viewHeight - barHeight) / 2,
                        (barWidth + barGap) * (barCount - 1 - i) + barWidth,
                        (viewHeight + barHeight) / 2,
                        paint);
            }
        }
        // The shift happens after drawing, so a newly set level first appears on the next frame,
        // at the end of the queue.
        levels.removeFirst();
        levels.addLast(level);
    }

    public void setOrientation(int or) {
        orientation = or;
    }

}
