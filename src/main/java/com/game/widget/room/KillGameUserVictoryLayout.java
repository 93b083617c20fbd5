/*
 * Shows which side won a kill game as a dimmed banner with a picture and a title, both built in
 * code by initView. showVictoryUser picks the civilians' or the killers' picture and text, shows
 * the banner and schedules hideRunnable. hideVictoryUser cancels that runnable and hides the
 * banner. The runnable itself calls hideVictoryUser, so the timed path and the manual path end the
 * same way.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Full-screen banner of the side that won a kill game, shown before the detailed result. There is
 * no layout resource for it, so its children are built in code.
 */
public class KillGameUserVictoryLayout extends FrameLayout {

    private ImageView victoryIv;
    private TextView victoryTv;

    /**
     * The method reference is created once and kept, so removeCallbacks matches the instance that
     * was posted. A freshly created this::hideVictoryUser is not guaranteed to match.
     */
    private final Runnable hideRunnable = this::hideVictoryUser;

    public KillGameUserVictoryLayout(Context context) {
        super(context);
        initView();
    }

    public KillGameUserVictoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameUserVictoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundColor(Color.parseColor("#B3000000"));
        // Clickable, so taps on the banner are consumed instead of reaching views below it. No
        // listener is set, so a tap does not hide it.
        setClickable(true);

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        victoryIv = new ImageView(getContext());
        victoryIv.setAdjustViewBounds(true);
        // Height is fixed at 180dp, and setAdjustViewBounds lets the width follow the image's
        // aspect ratio.
        content.addView(victoryIv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ResourceUtils.dipToPx(180)));

        victoryTv = new TextView(getContext());
        victoryTv.setTextColor(Color.parseColor("#FFFD00"));
        victoryTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        victoryTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = ResourceUtils.dipToPx(12);
        content.addView(victoryTv, textParams);
    }

    /**
     * isPeopleWin true shows the civilians' side, false the killers'. The banner hides itself after
     * showTime ms unless hideVictoryUser comes first.
     */
    public void showVictoryUser(boolean isPeopleWin, int showTime) {
        BitmapImageLoader.setResourceImage(victoryIv, isPeopleWin ? R.drawable.kill_end_civilian : R.drawable.kill_end_killer);
        TextViewUtils.setText(victoryTv, isPeopleWin ? R.string.kill_identity_civilians : R.string.kill_identity_killers);
        ViewVisibleUtils.setVisibleGone(this, true);
        // Removes any earlier pending hide, so a repeat call restarts the full showTime. For
        // example, calls at 0 ms and 2000 ms with showTime 3000 hide the banner at 5000 ms, not
        // 3000 ms.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, showTime);
    }

    public void hideVictoryUser() {
        // Removing first means a manual hide also cancels a queued hide. When nothing is queued,
        // the call has no effect.
        removeCallbacks(hideRunnable);
        ViewVisibleUtils.setVisibleGone(this, false);
    }
}
