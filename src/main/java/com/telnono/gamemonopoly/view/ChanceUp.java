package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Chance cell on the board's up side: its name. */
public class ChanceUp extends BaseCell {
    private TextView nameText;

    public ChanceUp(Context context) {
        super(context);
    }

    public ChanceUp(Context context, AttributeSet attrs) {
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
