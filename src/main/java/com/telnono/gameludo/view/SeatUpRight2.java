/*
 * Seat with seatIndex 3 built from seat_down_right_new; the dices view's density-based margins go
 * on the right and bottom, and the seat layout's margin on the right.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gameludo.R;

public class SeatUpRight2 extends SeatBase2 {

    public SeatUpRight2(Context context) {
        this(context, null);
    }

    public SeatUpRight2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatUpRight2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seatIndex = 3;
        initViews(context, R.layout.seat_down_right_new);
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) dices.getLayoutParams();
        int widthIndent1 = (int) (DensityUtils.getDensity(context) * 0.047222223F);
        int heightTop1 = (int) (DensityUtils.getDensity(context) * 0.11666667F);
        params1.setMargins(0, 0, widthIndent1, heightTop1);
        // The seat layout keeps zero top, bottom and left margins, so only its right edge is
        // inset.
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) seatLayout.getLayoutParams();

        int widthIndent2 = (int) (DensityUtils.getDensity(context) * 0.022222223F);
        params2.setMargins(0, 0, widthIndent2, 0);
    }

}
