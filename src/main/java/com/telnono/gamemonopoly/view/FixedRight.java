package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

/** Fixed-price cell on the board's right side; same content as FixedUp. */
public class FixedRight extends FixedUp {
    public FixedRight(Context context) {
        super(context);
    }

    public FixedRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
