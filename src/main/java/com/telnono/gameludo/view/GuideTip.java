/*
 * Tip bubble that inflates guide_tip_new into itself and keeps its tip_text view. Both
 * constructors inflate it, so setText can change the message right after construction.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnono.gameludo.R;

public class GuideTip extends FrameLayout {

    TextView textView;
    View layout;

    public GuideTip(Context context) {
        super(context);
        initViews(context);
    }

    public GuideTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        layout = LayoutInflater.from(context).inflate(R.layout.guide_tip_new, this);
        textView = (TextView) layout.findViewById(R.id.tip_text);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
