package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Card shown when a player lands on a chance cell: the event text the server sent. The board
 * hides it with its close button or after a delay.
 */
public class ChanceDialog extends FrameLayout {
    private TextView contentView;

    public ChanceDialog(Context context) {
        super(context);
        initViews(context);
    }

    public ChanceDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public CharSequence getContent() {
        return contentView.getText();
    }
}
