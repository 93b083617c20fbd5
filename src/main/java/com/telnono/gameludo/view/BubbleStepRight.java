/*
 * Bubble view that inflates bubble_step_right_layout and sets direction 4, which matches no case
 * in BubbleStepBase's switch and so gets the yellow default; both constructors match.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gameludo.R;

public class BubbleStepRight extends BubbleStepBase {

    public BubbleStepRight(Context context) {
        super(context);
        initLayout(context, R.layout.bubble_step_right_layout);
        direction = 4;
    }

    public BubbleStepRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, R.layout.bubble_step_right_layout);
        direction = 4;
    }


}
