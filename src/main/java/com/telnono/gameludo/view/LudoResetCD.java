/*
 * Reset button with a countdown ring. startCountdown brightens the button and runs a
 * ResetCountDownTimer on reset_ticker. When the timer finishes, the ticker hides and the button
 * fades to half opacity, the same look disableReset gives at once. A click acts only when a
 * ResetClickListener is set, and while LudoMap.showHints is true it shows the
 * ludo_battle_lack_tips toast instead of calling the listener.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.telnono.gameludo.R;

import app.ludo.LudoMap;

import game.table.ResetClickListener;

public class LudoResetCD extends FrameLayout {
    private LudoTicker ticker;

    private View layout;
    private ResetCountDownTimer countDownTimer;
    private ResetClickListener resetClickListener;
    public LudoResetCD(Context context) {
        super(context);
        initViews(context);
    }

    public LudoResetCD(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        layout = LayoutInflater.from(context).inflate(R.layout.reset_countdown_layout, this);
        ticker = (LudoTicker) findViewById(R.id.reset_ticker);
        // The listener sits on the whole inflated layout, so it still fires while the button is
        // faded; the fade is only visual.
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resetClickListener!=null) {
                    if (LudoMap.showHints) {
                        Toast.makeText(context, getResources().getString(R.string.ludo_battle_lack_tips), Toast.LENGTH_SHORT).show();
                    } else {
                        resetClickListener.onResetClick();
                    }
                }
            }
        });
    }

    public void hideTicker(){
        ticker.setVisibility(GONE);
    }

    public void disableReset() {
        hideTicker();
        layout.setAlpha(0.5F);
    }
    /**
     * Restores full opacity first, so a button faded by disableReset or an earlier finish looks
     * active again. It then cancels any running timer so that only one timer drives the ticker.
     */
    public void startCountdown(int seconds, float progress) {
        layout.setAlpha(1.0F);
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
        countDownTimer = new ResetCountDownTimer(seconds, 40, ticker, layout);
        countDownTimer.start();
    }

    public void setResetClickListener(ResetClickListener listener){
        resetClickListener = listener;
    }
    /**
     * Keeps the button view so onFinish can fade it; the constructor also sets full opacity and
     * shows the ticker.
     */
    private static class ResetCountDownTimer extends CountDownTimer {
        private LudoTicker ticker;
        private View targetView;

        public ResetCountDownTimer(long millisInFuture, long countDownInterval, LudoTicker ticker, View targetView) {
            super(millisInFuture, countDownInterval);
            this.targetView = targetView;
            targetView.setAlpha(1.0F);
            this.ticker = ticker;
            ticker.setVisibility(VISIBLE);
        }

        @Override
        public void onFinish() {
            ticker.setVisibility(GONE);
            targetView.setAlpha(0.5F);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ticker.setProgress(ticker.getMax() - millisUntilFinished);
        }
    }
}
