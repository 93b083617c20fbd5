package com.lanvalix.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row under the chat guide (llOperateOther) that holds the request button and the
 * apply-status text. It lays out like a LinearLayout.
 */
public class AnchorMeasureLayout extends LinearLayout {

    public AnchorMeasureLayout(Context context) {
        super(context);
    }

    public AnchorMeasureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnchorMeasureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
