package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Chance cell on the board's left side: its name. */
public class ChanceLeft extends BaseCell {
    private TextView nameText;

    public ChanceLeft(Context context) {
        super(context);
    }

    public ChanceLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        nameText = buildSimpleCell(context, 0, null);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    /** A side cell lies across its line: the long side is its width, the short side its height. */
    @Override
    public void setSize(int size, int width) {
        super.setSize(width, size);
    }
}
