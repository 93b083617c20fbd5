/*
 * Guide tip holding one line of text: both constructors inflate ca_guide_tip into this frame and
 * keep its tip_text view, which setText fills.
 */
package com.miberel.newcarrom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miberel.newcarrom.R;

public class CaGuideTip extends FrameLayout {
    /**
     * These fields are package-private, so other classes in this package can reach the views
     * directly.
     */
    View rootView;
    TextView textView;

    public CaGuideTip(Context context) {
        super(context);
        initViews(context);
    }

    public CaGuideTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.ca_guide_tip, this);
        textView = rootView.findViewById(R.id.tip_text);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
