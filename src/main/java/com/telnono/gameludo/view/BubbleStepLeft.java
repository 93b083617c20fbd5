/*
 * Bubble view that inflates bubble_step_left_layout and sets direction 2, which BubbleStepBase's
 * background switch maps to ludo_number_bg; both constructors do the same.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telnono.gameludo.R;

public class BubbleStepLeft extends BubbleStepBase {

    public BubbleStepLeft(Context context) {
        super(context);
        initLayout(context, R.layout.bubble_step_left_layout);
        direction = 2;
    }

    public BubbleStepLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, R.layout.bubble_step_left_layout);
        direction = 2;
    }


}
