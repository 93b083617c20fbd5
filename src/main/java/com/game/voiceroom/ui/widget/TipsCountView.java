/*
 * Draws a count badge behind its text. With radius above 0, one-character text is measured as a 2
 * × radius square and drawn as a circle. Longer text gets a rounded rectangle of that height, as
 * wide as the text plus padding on both sides, and empty text is measured normally with no badge.
 * With strokeWidth above 0 the outer shape takes circleColor and an inner shape inset by
 * strokeWidth takes backgroundColor, giving a ring; otherwise one shape is filled with
 * backgroundColor.
 */
package com.game.voiceroom.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.util.CountFormatter;

public class TipsCountView extends AppCompatTextView {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int circleColor;
    protected int backgroundColor;
    protected int radius;
    protected int strokeWidth;

    private RectF bounds;
    /**
     * Created only once strokeWidth is above 0 and kept afterwards; both draw methods draw the
     * inner shape whenever it exists.
     */
    private Paint borderPaint;
    protected int horizontalPadding;

    public TipsCountView(Context context) {
        super(context);
        fillPaint.setStyle(Paint.Style.FILL);
        initAttributes(context, null);
    }

    public TipsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        initAttributes(context, attrs);
    }

    public TipsCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        initAttributes(context, attrs);
    }

    protected void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lanvalix.R.styleable.TipsCountView);

            // Without attributes every value stays 0, so radius 0 makes this a plain text view.
            radius = typedArray.getDimensionPixelSize(3, 0);
            strokeWidth = typedArray.getDimensionPixelSize(1, 0);

            horizontalPadding = typedArray.getDimensionPixelSize(2, 0);
            // A padding of 0 or less, including an unset one, falls back to dimens_6.
            if (horizontalPadding <= 0) {
                horizontalPadding = Math.round(ResourceUtils.getDimension2(R.dimen.dimens_6));
            }

            circleColor = typedArray.getColor(0, Color.TRANSPARENT);
            backgroundColor = typedArray.getColor(4, Color.TRANSPARENT);

            typedArray.recycle();
        }

        // Centered text without font padding keeps the digits in the middle of the 2 × radius
        // height.
        setGravity(Gravity.CENTER);
        this.setIncludeFontPadding(false);
    }

    private void updatePaintColors() {
        int fillColor;
        // Example: strokeWidth 2, white circleColor and red backgroundColor give a white outer
        // shape with a red one 2 px inside it, so a 2 px white ring.
        if (strokeWidth > 0) {
            fillColor = circleColor;
            if (borderPaint == null) {
                borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                borderPaint.setStyle(Paint.Style.FILL);
            }
            borderPaint.setColor(backgroundColor);
        } else {
            fillColor = backgroundColor;
        }

        fillPaint.setColor(fillColor);
    }

    private void drawCircleBadge(Canvas canvas) {
        updatePaintColors();
        // Centered at (radius, radius), which fills the square that onMeasure set for one
        // character.
        canvas.drawCircle(radius, radius, radius, this.fillPaint);  // draw the big circle
        if (borderPaint != null) {
            canvas.drawCircle(radius, radius, radius - strokeWidth, borderPaint); // draw the inner circle
        }
    }

    private void drawRoundBadge(Canvas canvas) {
        if (bounds == null) {
            bounds = new RectF();
        }

        updatePaintColors();
        bounds.set(0, 0, getWidth(), getHeight());

        canvas.drawRoundRect(bounds, radius, radius, fillPaint);  // draw the outer round rect

        if (borderPaint != null) {
            // The corner radius shrinks by the same amount as the inset, so the ring keeps an even
            // width along the curves.
            bounds.inset(strokeWidth, strokeWidth);
            canvas.drawRoundRect(bounds, radius - strokeWidth, radius - strokeWidth, borderPaint); // draw the inner round rect
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            int length = this.length();
            if (length == 1) {
                drawCircleBadge(canvas);
            } else if (length > 1) {
                drawRoundBadge(canvas);
            }
        }

        // The text is drawn after the badge so it sits on top.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (radius > 0) {
            int length = this.length();
            int widthSpec, heightSpec;
            if (length == 1) {
                widthSpec = heightSpec = MeasureSpec.makeMeasureSpec(radius * 2, MeasureSpec.EXACTLY);
            } else if (length > 1) {
                heightSpec = MeasureSpec.makeMeasureSpec(radius * 2, MeasureSpec.EXACTLY);
                // Example: text measuring 21.4 px with padding 12 gives round(45.4) = 45 px wide.
                widthSpec = MeasureSpec.makeMeasureSpec(Math.round(getPaint().measureText(getText().toString()) + (horizontalPadding * 2)), MeasureSpec.EXACTLY);
            } else {
                widthSpec = widthMeasureSpec;
                heightSpec = heightMeasureSpec;
            }
            super.onMeasure(widthSpec, heightSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setTipsCount(int number) {
        String text = CountFormatter.formatCount(number, "");
        this.setText(text);
    }
}
