package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gamemonopoly.R;

/** Corner cell where nothing happens. */
public class FreeStop extends BaseCell {
    public FreeStop(Context context) {
        super(context);
    }

    public FreeStop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        buildSimpleCell(context, R.drawable.ic_stop, null);
    }

    /** A corner is a square of the long side. */
    @Override
    public void setSize(int size, int width) {
        super.setSize(size, size);
    }
}
