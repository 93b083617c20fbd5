/*
 * Image view that draws its content mirrored horizontally when the layout direction is
 * left-to-right, and unmirrored otherwise.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

public class LtrImageView extends AppCompatImageView {


    public LtrImageView(Context context) {
        super(context);
    }


    public LtrImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public LtrImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR) {
            canvas.save();
            // Flips around the center, so with a width of 100 a pixel at x 10 lands at x 90.
            // Restore keeps the flip from reaching later drawing.
            canvas.scale(-1, 1, getWidth() / 2, getHeight() / 2);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

}
