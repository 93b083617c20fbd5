package com.telnono.gamebaloot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the local player's play controls at the Baloot table: the play button, the score and
 * the award board.
 */
public class OutCardLayout extends FrameLayout {
    public OutCardLayout(Context context) {
        super(context);
    }

    public OutCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
