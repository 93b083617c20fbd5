/*
 * Draws a corner ribbon: a filled band cut between two diagonals of the top-left square whose side
 * is min(width, height). The text is centred on the band and rotated by -45 degrees. The setters
 * store the value and invalidate, so onDraw repaints. Both setters return the view, so calls can
 * be chained.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Corner ribbon (e.g. a discount label): a slanted band across the top-left corner with its text
 * written along the band.
 */
public class SlantedTextView extends View {

    private static final int BAND_COLOR = 0xFFFF4B4B;
    private static final int TEXT_COLOR = 0xFFFFFFFF;

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Never null: setText stores a null argument as an empty string.
     */
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bandPaint.setColor(BAND_COLOR);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    /** Text size in pixels. */
    public SlantedTextView setTextSize(int px) {
        // The value is used as raw pixels, unlike the 10 sp default set in the constructor, which
        // is converted to pixels.
        textPaint.setTextSize(px);
        invalidate();
        return this;
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h);
        // A view with no size yet, for example before layout, draws nothing.
        if (size <= 0) {
            return;
        }
        // Band between the diagonals at 40% and 80% of the corner square.
        float inner = size * 0.4f;
        float outer = size * 0.8f;
        path.reset();
        path.moveTo(inner, 0);
        path.lineTo(outer, 0);
        path.lineTo(0, outer);
        path.lineTo(0, inner);
        path.close();
        canvas.drawPath(path, bandPaint);

        // Example: a 100x60 view gives size 60, inner 24, outer 48, middle 36. Translating by
        // 18,18 puts the origin on the band's centre line x+y=36.
        float middle = (inner + outer) / 2f;
        // save and restore keep the translate and rotate from affecting later drawing.
        canvas.save();
        canvas.translate(middle / 2f, middle / 2f);
        canvas.rotate(-45);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The baseline offset -(ascent+descent)/2 centres the glyphs vertically on that centre
        // line.
        canvas.drawText(text, 0, -(fm.ascent + fm.descent) / 2f, textPaint);
        canvas.restore();
    }
}
