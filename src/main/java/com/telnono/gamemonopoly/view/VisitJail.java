package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gamemonopoly.R;

/** Corner cell of the jail; chesses not sent there are just visiting. */
public class VisitJail extends BaseCell {
    public VisitJail(Context context) {
        super(context);
    }

    public VisitJail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        buildSimpleCell(context, R.drawable.ic_jail, null);
    }

    /** A corner is a square of the long side. */
    @Override
    public void setSize(int size, int width) {
        super.setSize(size, size);
    }
}
