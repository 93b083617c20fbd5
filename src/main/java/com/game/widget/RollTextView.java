/*
 * Text view that claims focus whenever roll is on, so TextView's marquee scrolling, which needs
 * focus, can run without the view being focused.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.ui.textview.MicoTextView;

/**
 * 自定义的跑马
 */
public class RollTextView extends MicoTextView {
    private boolean roll = true;


    public RollTextView(Context context) {
        super(context);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return roll;
    }

    public void setRoll(boolean roll) {
        this.roll = roll;
        // Only switching on forces a redraw and layout; switching off just changes what isFocused
        // returns.
        if (roll) {
            invalidate();
            requestLayout();
        }
    }
}
