package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.gamemonopoly.R;

/**
 * Choice shown to the local player in jail: roll the dice or pay the fee. The text and the pay
 * label come from the board; paying is only possible while pay is enabled. The text sits on a
 * light card whose bottom strip is left free for the Pay and Roll buttons that mono_layout puts in
 * this dialog at its bottom corners, side by side.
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
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setBackgroundColor(0xFFFFF8E1);
        column.setPadding(dp(12), dp(16), dp(12), dp(56));
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(0xFF212121);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        payTextView = new TextView(context);
        payTextView.setTextColor(0xFF424242);
        payTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        column.addView(contentView);
        column.addView(payTextView);
        addView(column, new LayoutParams(dp(280), LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setPayText(String text) {
        payTextView.setText(text);
    }

    /** The pay label and the Pay button are dimmed while paying is not possible. */
    public void setPayEnabled(boolean enabled) {
        this.payEnabled = enabled;
        payTextView.setAlpha(enabled ? 1f : 0.5f);
        View payButton = findViewById(R.id.in_jail_pay_btn);
        if (payButton != null) {
            payButton.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    public boolean isPayEnabled() {
        return payEnabled;
    }
}
