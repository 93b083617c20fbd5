package com.game.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvalix.data.model.MDConvMsgStateType;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;

/**
 * Send state beside a chat message: a spinner while sending, a red "!" mark when the send failed
 * (the holder makes it clickable to resend), nothing otherwise.
 */
public class MsgStatusView extends FrameLayout {

    private static final int FAIL_COLOR = 0xFFF64B5D;

    private ProgressBar sendingView;
    private TextView failView;

    public MsgStatusView(Context context) {
        this(context, null);
    }

    public MsgStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics()));

        sendingView = new ProgressBar(context);
        sendingView.setIndeterminate(true);
        addView(sendingView, new LayoutParams(size, size, Gravity.CENTER));

        failView = new TextView(context);
        failView.setText("!");
        failView.setGravity(Gravity.CENTER);
        failView.setTextColor(0xFFFFFFFF);
        failView.setTypeface(Typeface.DEFAULT_BOLD);
        failView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(FAIL_COLOR);
        failView.setBackground(circle);
        addView(failView, new LayoutParams(size, size, Gravity.CENTER));

        sendingView.setVisibility(GONE);
        failView.setVisibility(GONE);
    }

    /**
     * Shows the state of a sent message; the conversation type does not change the look.
     */
    public void onMsgStatus(ChatStatus status, ConvType convType) {
        boolean sending = ChatStatus.SENDING == status;
        boolean failed = ChatStatus.SEND_FAIL == status;
        sendingView.setVisibility(sending ? VISIBLE : GONE);
        failView.setVisibility(failed ? VISIBLE : GONE);
        setVisibility(sending || failed ? VISIBLE : GONE);
    }

    /**
     * Shows the state of a conversation's last message in the conversation list, with the same
     * spinner and fail mark.
     */
    public void onMsgStatus(MDConvMsgStateType stateType) {
        boolean sending = MDConvMsgStateType.SENDING == stateType;
        boolean failed = MDConvMsgStateType.SEND_FAIL == stateType;
        sendingView.setVisibility(sending ? VISIBLE : GONE);
        failView.setVisibility(failed ? VISIBLE : GONE);
        setVisibility(sending || failed ? VISIBLE : GONE);
    }
}
