package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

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
        buildSimpleCell(context, 0, null);
    }
}
