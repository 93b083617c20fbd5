package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Chance cell on the board's down side: its name. */
public class ChanceDown extends BaseCell {
    private TextView nameText;

    public ChanceDown(Context context) {
        super(context);
    }

    public ChanceDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        nameText = buildSimpleCell(context, 0, null);
    }

    public void setName(String name) {
        nameText.setText(name);
    }
}
