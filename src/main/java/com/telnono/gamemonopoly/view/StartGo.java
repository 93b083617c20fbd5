package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gamemonopoly.R;

/** Corner cell 0, where every chess starts and collects the start bonus. */
public class StartGo extends BaseCell {
    public StartGo(Context context) {
        super(context);
    }

    public StartGo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        buildSimpleCell(context, R.drawable.go_check, null);
    }

    /** A corner is a square of the long side. */
    @Override
    public void setSize(int size, int width) {
        super.setSize(size, size);
    }
}
