package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;

/** Chest (bag) cell on the board's left side: bag icon and name. */
public class BagLeft extends BaseCell {
    private TextView nameText;

    public BagLeft(Context context) {
        super(context);
    }

    public BagLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        nameText = buildSimpleCell(context, R.drawable.ic_bag, null);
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
