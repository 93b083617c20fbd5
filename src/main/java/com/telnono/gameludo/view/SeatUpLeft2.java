/*
 * Seat with seatIndex 2 built from seat_down_left_new; the dices view takes its density-based
 * margins on the left and bottom, and the seat layout a left margin only.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gameludo.R;

public class SeatUpLeft2 extends SeatBase2 {

    /**
     * Both shorter constructors pass null attrs and then 0 defStyleAttr to the three-argument one,
     * where the layout is inflated.
     */
    public SeatUpLeft2(Context context) {
        this(context, null);
    }

    public SeatUpLeft2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatUpLeft2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seatIndex = 2;
        initViews(context, R.layout.seat_down_left_new);

        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) dices.getLayoutParams();
        int widthIndent1 = (int) (DensityUtils.getDensity(context) * 0.047222223F);
        int heightTop1 = (int) (DensityUtils.getDensity(context) * 0.11666667F);
        params1.setMargins(widthIndent1, 0, 0, heightTop1);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) seatLayout.getLayoutParams();
        int widthIndent2 = (int) (DensityUtils.getDensity(context) * 0.022222223F);
        params2.setMargins(widthIndent2, 0, 0, 0);
    }
}
