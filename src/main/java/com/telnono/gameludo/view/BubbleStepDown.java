/*
 * Bubble view that inflates bubble_step_down_layout and sets direction 1, which BubbleStepBase's
 * background switch maps to the blue square; both constructors do the same.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gameludo.R;

public class BubbleStepDown extends BubbleStepBase {
    public BubbleStepDown(Context context) {
        super(context);
        initLayout(context, R.layout.bubble_step_down_layout);
        direction = 1;
    }

    public BubbleStepDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, R.layout.bubble_step_down_layout);
        direction = 1;
    }


}
