/*
 * Seat with seatIndex 4 built from seat_up_right_new; it mirrors SeatDownLeft2's placement,
 * putting the dices view's density-based margins on the top and right and the seat layout's margin
 * on the right.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gameludo.R;

public class SeatDownRight2 extends SeatBase2 {

    /**
     * Every constructor chains to the three-argument one, so initViews runs once per instance.
     */
    public SeatDownRight2(Context context) {
        this(context, null);
    }

    public SeatDownRight2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatDownRight2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seatIndex = 4;
        initViews(context, R.layout.seat_up_right_new);
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) dices.getLayoutParams();
        int widthIndent1 = (int) (DensityUtils.getDensity(context) * 0.047222223F);
        int heightTop1 = (int) (DensityUtils.getDensity(context) * 0.11666667F);
        params1.setMargins(0, heightTop1, widthIndent1, 0);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) seatLayout.getLayoutParams();
        int widthIndent2 = (int) (DensityUtils.getDensity(context) * 0.022222223F);
        int heightTop2 = 0;
        params2.setMargins(0, heightTop2, widthIndent2, 0);
    }
}
