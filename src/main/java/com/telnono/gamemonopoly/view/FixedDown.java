package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

/** Fixed-price cell on the board's down side; same content as FixedUp. */
public class FixedDown extends FixedUp {
    public FixedDown(Context context) {
        super(context);
    }

    public FixedDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
