/*
 * Text tip whose only changing content is one TextView. Construction inflates back_text_tip_layout
 * into this frame and caches the test_tip view, and setTestTip writes text into it.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miberel.newcarrom.R;

/**
 * 文字提示
 */
public class BackTextTip extends FrameLayout {
    private View rootView;
    private TextView testTipView;

    public BackTextTip(Context context) {
        super(context);
        initViews(context);
    }

    public BackTextTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.back_text_tip_layout, this);
        // Looked up in the layout just inflated; setTestTip dereferences it directly.
        testTipView = rootView.findViewById(R.id.test_tip);
    }

    /**
     * 设置显示tip
     *
     * @param text text
     */
    public void setTestTip(String text) {
        testTipView.setText(text);
    }
}
