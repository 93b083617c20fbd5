package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

/** Fixed-price cell on the board's right side; laid out as FixedLeft. */
public class FixedRight extends FixedLeft {
    public FixedRight(Context context) {
        super(context);
    }

    public FixedRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
