/*
 * Roll prompt made of an avatar with a coloured border, a countdown ticker, a tap button and an
 * optional GuideTip bubble. startCountdown runs a TapCountDownTimer that advances the ticker and
 * hides it at the end. A tap on the button notifies the TabClickListener and hides this whole
 * view. Nothing in this class makes the view visible again, so the caller must.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gameludo.R;

import game.table.TabClickListener;

public class RollTap extends FrameLayout implements View.OnClickListener {
    private GuideTip guideTip;
    private SimpleDraweeView avatar;
    private LudoTicker ticker;
    private ImageView tapButton;
    private TapCountDownTimer countDownTimer;
    private TabClickListener tabClickListener;

    public RollTap(Context context) {
        super(context);
        initViews(context);
    }

    public RollTap(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.roll_layout, this);
        guideTip = layout.findViewById(R.id.guide_toss);
        avatar = layout.findViewById(R.id.avatar);
        ticker = layout.findViewById(R.id.ticker);
        // Overrides whatever fill colour the layout gave this ticker.
        ticker.setTickColor(Color.parseColor("#994AFF14"));
        tapButton = layout.findViewById(R.id.tap);
        tapButton.setOnClickListener(this);
    }

    public void hideGuideTip() {
        guideTip.setVisibility(GONE);
    }

    public void showGuideTip(String tip) {
        guideTip.setText(tip);
        guideTip.setVisibility(VISIBLE);
    }

    /**
     * Same pattern as Lu2Avatar's countdown. It cancels the old timer, sets max to seconds with an
     * initial progress, and then ticks every 100 ms for seconds * 1000 ms.
     */
    public void startCountdown(int seconds, float progress) {
        // Cancel any existing countdown
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Show the ticker
        ticker.setVisibility(VISIBLE);

        // Configure the ticker
        ticker.setMax(seconds);
        ticker.setProgress(progress);

        // Start a new countdown
        countDownTimer = new TapCountDownTimer(seconds * 1000, 100, ticker);
        countDownTimer.start();
    }

    /**
     * The guide tip is hidden only when a listener took the tap, but the view itself is hidden on
     * every tap of R.id.tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tap) {
            if (tabClickListener != null) {
                tabClickListener.onTabClick();
                hideGuideTip();
            }
            setVisibility(GONE);
        }
    }

    public void setAvatar(String uri) {
        DraweeImageViews.setUriImage(avatar, uri);
    }

    /**
     * checkNotNull throws NullPointerException when the avatar hierarchy has no rounding params,
     * so the layout must give the avatar rounding. The border is 2dp and the image is scaled down
     * inside it.
     */
    public void setBoardColor(int color) {
        avatar.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        RoundingParams roundingParams = Preconditions.checkNotNull(avatar.getHierarchy().getRoundingParams());
        roundingParams.setBorder(color, DensityUtils.dpToPx(getContext(), 2.0F));
        roundingParams.setScaleDownInsideBorders(true);
        avatar.getHierarchy().setRoundingParams(roundingParams);
    }

    public void setTabClickListener(TabClickListener listener) {
        tabClickListener = listener;
    }

    private static class TapCountDownTimer extends CountDownTimer {
        private LudoTicker ticker;

        public TapCountDownTimer(long millisInFuture, long countDownInterval, LudoTicker ticker) {
            super(millisInFuture, countDownInterval);
            this.ticker = ticker;
            ticker.setVisibility(VISIBLE);
        }

        @Override
        public void onFinish() {
            ticker.setVisibility(GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Gives elapsed seconds: with max 10 and 4000 ms left, progress is 6.
            float progress = ticker.getMax() - (millisUntilFinished / 1000.0F);
            ticker.setProgress(progress);
        }
    }

}
