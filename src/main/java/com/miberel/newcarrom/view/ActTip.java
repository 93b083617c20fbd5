/*
 * Fixed tip view with no data of its own: both constructors inflate act_tip_layout straight into
 * this frame, and nothing is set on it afterwards.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.miberel.newcarrom.R;

public class ActTip extends FrameLayout {
    private View rootView;

    public ActTip(Context context) {
        super(context);
        initView(context);
    }

    public ActTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Because the layout is attached at once, the returned root is this frame itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.act_tip_layout, this);
    }
}
