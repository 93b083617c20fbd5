package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;

/** Chest (bag) cell on the board's down side: bag icon and name. */
public class BagDown extends BaseCell {
    private TextView nameText;

    public BagDown(Context context) {
        super(context);
    }

    public BagDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews(Context context) {
        nameText = buildSimpleCell(context, R.drawable.ic_bag, null);
    }

    public void setName(String name) {
        nameText.setText(name);
    }
}
