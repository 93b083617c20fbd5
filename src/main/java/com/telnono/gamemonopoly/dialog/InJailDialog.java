package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Choice shown to the local player in jail: roll the dice or pay the fee. The text and the pay
 * label come from the board; paying is only possible while pay is enabled.
 */
public class InJailDialog extends FrameLayout {
    private TextView contentView;
    private TextView payTextView;
    private boolean payEnabled;

    public InJailDialog(Context context) {
        super(context);
        initViews(context);
    }

    public InJailDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        contentView = new TextView(context);
        payTextView = new TextView(context);
        column.addView(contentView);
        column.addView(payTextView);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setPayText(String text) {
        payTextView.setText(text);
    }

    /** The pay label is dimmed while paying is not possible. */
    public void setPayEnabled(boolean enabled) {
        this.payEnabled = enabled;
        payTextView.setAlpha(enabled ? 1f : 0.5f);
    }

    public boolean isPayEnabled() {
        return payEnabled;
    }
}
