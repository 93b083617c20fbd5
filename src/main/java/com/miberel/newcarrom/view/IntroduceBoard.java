package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The board with the basic carrom rules, shown and hidden by the rules button.
 */
public class IntroduceBoard extends FrameLayout {
    public IntroduceBoard(Context context) {
        super(context);
    }

    public IntroduceBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntroduceBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
