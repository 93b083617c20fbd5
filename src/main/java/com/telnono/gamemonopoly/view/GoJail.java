package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

/** Corner cell that sends a chess to jail. */
public class GoJail extends BaseCell {
    public GoJail(Context context) {
        super(context);
    }

    public GoJail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        buildSimpleCell(context, 0, null);
    }
}
