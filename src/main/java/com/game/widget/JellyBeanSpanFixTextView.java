package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.ui.textview.MicoTextView;

/**
 * TextView with the Android 4.1 (Jelly Bean) span measuring fix: when measuring spanned text
 * throws IndexOutOfBoundsException, the text is measured again as a plain string.
 */
public class JellyBeanSpanFixTextView extends MicoTextView {

    public JellyBeanSpanFixTextView(Context context) {
        super(context);
    }

    public JellyBeanSpanFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JellyBeanSpanFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (IndexOutOfBoundsException e) {
            setText(getText().toString());
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
