/*
 * Draws a two-state switch and keeps its state in one field that both taps and setmCurrentState
 * change. Taps reach toggle through a click listener installed at construction. toggle flips the
 * state, asks for a redraw and then reports the new state, while setmCurrentState only redraws.
 * onMeasure asks for 44 by 26 dp unless the parent dictates otherwise, and onDraw derives the
 * track and thumb from the padded size.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round thumb (thumb right and accent track when
 * OPEN). A tap flips it and tells the listener; setmCurrentState sets it without telling.
 */
public class SwitchButton extends View {

    public enum State {
        OPEN,
        CLOSE
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isOpen);
    }

    private static final int OPEN_COLOR = 0xFF6050FF;
    private static final int CLOSE_COLOR = 0xFFD8DCE3;
    private static final int THUMB_COLOR = 0xFFFFFFFF;

    /**
     * Paint and track are reused on every draw instead of being allocated inside onDraw, and the
     * paint's colour is set again before each shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private State mCurrentState = State.CLOSE;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // super is called so the toggle listener is installed on the View itself; a later
        // setOnClickListener call on this view replaces it, and taps then stop toggling.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    /** Sets the state without telling the listener. */
    public void setmCurrentState(State state) {
        if (state != null && state != mCurrentState) {
            mCurrentState = state;
            invalidate();
        }
    }

    public State getmCurrentState() {
        return mCurrentState;
    }

    public boolean isOpen() {
        return mCurrentState == State.OPEN;
    }

    private void toggle() {
        mCurrentState = isOpen() ? State.CLOSE : State.OPEN;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, isOpen());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the spec size under EXACTLY, caps the desired size under AT_MOST and
        // uses it as is under UNSPECIFIED; at density 2 the desired size is 88 by 52 px.
        int width = resolveSize(Math.round(44 * density), widthMeasureSpec);
        int height = resolveSize(Math.round(26 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(isOpen() ? OPEN_COLOR : CLOSE_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);

        // With a 52 px content height, the radius is 26, the inset 5.2 and the thumb radius 20.8,
        // so the thumb's centre sits 26 px in from the open or closed end and leaves a 5.2 px
        // margin all round.
        float inset = height * 0.1f;
        float thumbRadius = radius - inset;
        float cx = isOpen() ? track.right - radius : track.left + radius;
        paint.setColor(THUMB_COLOR);
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint);
    }
}
