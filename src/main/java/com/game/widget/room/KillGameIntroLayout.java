/*
 * Builds a full-size overlay with a title and four paragraphs taken from string resources, centred
 * vertically, and hides it on any tap. All three constructors run initView, so the children exist
 * however the view is created.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Full-screen rules of the kill game: a title and four paragraphs. A tap anywhere hides it. There
 * is no layout resource for it, so its children are built in code.
 */
public class KillGameIntroLayout extends FrameLayout {

    public KillGameIntroLayout(Context context) {
        super(context);
        initView();
    }

    public KillGameIntroLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameIntroLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundColor(Color.parseColor("#CC000000"));
        // Setting a click listener also makes the overlay clickable, so it consumes taps instead
        // of passing them to views beneath. The text views have no listeners, so taps on them end
        // here as well.
        setOnClickListener(v -> ViewVisibleUtils.setVisibleGone(KillGameIntroLayout.this, false));

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = ResourceUtils.dipToPx(24);
        content.setPadding(padding, padding, padding, padding);
        // The column spans the full width and wraps its height, and Gravity.CENTER places it in
        // the middle of the overlay.
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView titleTv = newTextView(20, R.string.kill_game_intro);
        titleTv.setGravity(Gravity.CENTER);
        content.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The paragraphs appear in this array order, each 12 dp below the text before it.
        int[] descs = {R.string.kill_game_intro_desc_1, R.string.kill_game_intro_desc_2, R.string.kill_game_intro_desc_3, R.string.kill_game_intro_desc_4};
        for (int desc : descs) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = ResourceUtils.dipToPx(12);
            content.addView(newTextView(14, desc), params);
        }
    }

    private TextView newTextView(int textSizeSp, int textRes) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        // The int overload resolves textRes as a string resource; sizes are in sp, so they follow
        // the user's font scale.
        textView.setText(textRes);
        return textView;
    }
}
