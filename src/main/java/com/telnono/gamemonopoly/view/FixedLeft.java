package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

/** Fixed-price cell on the board's left side; same content as FixedUp. */
public class FixedLeft extends FixedUp {
    public FixedLeft(Context context) {
        super(context);
    }

    public FixedLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
