package com.telnono.gamemonopoly.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Card shown when a player lands on a chance cell: the event text the server sent. The board
 * hides it with its close button or after a delay. The text sits on a light card; the close button
 * that mono_layout puts in the card's top end corner stands beside the text, not over it.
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
        contentView.setTextColor(0xFF212121);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        setBackgroundColor(0xFFFFF8E1);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(0, dp(24), 0, dp(24));
        params.setMarginStart(dp(24));
        params.setMarginEnd(dp(48));
        addView(contentView, params);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public CharSequence getContent() {
        return contentView.getText();
    }
}
