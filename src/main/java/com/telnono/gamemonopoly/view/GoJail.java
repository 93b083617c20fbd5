package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gamemonopoly.R;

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
        buildSimpleCell(context, R.drawable.ic_go_jail, null);
    }

    /** A corner is a square of the long side. */
    @Override
    public void setSize(int size, int width) {
        super.setSize(size, size);
    }
}
