/*
 * Bubble view that inflates bubble_step_up_layout and sets direction 3, which BubbleStepBase's
 * background switch maps to the green square; both constructors do the same.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gameludo.R;

public class BubbleStepUp extends BubbleStepBase {
    public BubbleStepUp(Context context) {
        super(context);
        initLayout(context, R.layout.bubble_step_up_layout);
        direction = 3;
    }

    public BubbleStepUp(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, R.layout.bubble_step_up_layout);
        direction = 3;
    }


}
