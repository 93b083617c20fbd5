/*
 * MicoImageView variant that draws its content mirrored left to right under a right-to-left layout
 * direction and unchanged otherwise.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.lanvalix.image.widget.MicoImageView;

public class RtlMicoImageView extends MicoImageView {

    public RtlMicoImageView(Context context) {
        super(context);
    }

    public RtlMicoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            canvas.save();
            // The flip pivots on the view's centre, so the mirrored image stays within the same
            // bounds; restore undoes it after the super draw.
            canvas.scale(-1, 1, getWidth() / 2, getHeight() / 2);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
