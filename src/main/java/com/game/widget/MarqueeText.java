package com.game.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that is as wide as its whole content, so a parent can scroll it across the
 * screen (see HornView); getTextWidth() gives that width.
 */
public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context) {
        super(context);
        setSingleLine(true);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the parent's width does not bound the text
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
    }

    /** Width in pixels of the whole text as drawn (spans included). */
    public float getTextWidth() {
        Layout layout = getLayout();
        if (layout != null && layout.getLineCount() > 0) {
            return layout.getLineWidth(0);
        }
        CharSequence text = getText();
        return text == null ? 0f : getPaint().measureText(text, 0, text.length());
    }
}
