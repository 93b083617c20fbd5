/*
 * Drives a score panel with small and big scores for two sides, us and them, a mode label, and a
 * suit icon plus avatar in hok mode. Construction inflates the layout, finds every view, and
 * primes both big-score frame animations at frame 0 in one-shot mode. Setters change text, icon
 * and visibility at once. The showUsBigScore and showThemBigScore methods post delayed work that
 * replays a frame animation and pulses the number, then writes the score 100 ms later.
 */
package com.telnono.gamebaloot.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamebaloot.R;

public class ScoreBoard extends FrameLayout {

    private Context appContext;
    private View contentView;
    private TextView hokModeLabel;
    private TextView sunModeLabel;
    private TextView usSmallScore;
    private TextView themSmallScore;
    private TextView usBigScore;
    private TextView themBigScore;
    private ImageView hokIcon;
    private SimpleDraweeView hokAvatar;
    private ImageView usBigAnim;
    private ImageView themBigAnim;
    private AnimationDrawable usBigDrawable;
    private AnimationDrawable themBigDrawable;
    /**
     * Replaced by each pulse, so it refers to the most recently started set.
     */
    private AnimatorSet scaleAnimatorSet;
    /**
     * Written only by setHokAvatar and returned by getHokIndex; it stays 0 until setHokAvatar
     * runs.
     */
    private int hokIndex;

    public ScoreBoard(Context context) {
        super(context);
        initViews(context);
    }

    public ScoreBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public int getHokIndex() {
        return hokIndex;
    }


    /**
     * Hok shows the avatar, icon and hok label and hides the sun label; otherwise only the sun
     * label is shown.
     */
    private void updateModeVisibility(boolean isHok){
        if(isHok){
            hokAvatar.setVisibility(VISIBLE);
            hokIcon.setVisibility(VISIBLE);
            hokModeLabel.setVisibility(VISIBLE);
            sunModeLabel.setVisibility(GONE);
        }else{
            hokAvatar.setVisibility(GONE);
            hokIcon.setVisibility(GONE);
            hokModeLabel.setVisibility(GONE);
            sunModeLabel.setVisibility(VISIBLE);
        }
    }

    public void resetScores() {
        usBigScore.setText("0");
        themBigScore.setText("0");

        usSmallScore.setText("0");
        themSmallScore.setText("0");
    }

    private void initViews(Context context) {
        appContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.balo_score_board, this);
        hokModeLabel = (TextView)contentView.findViewById(R.id.mode_hok);
        sunModeLabel = (TextView)contentView.findViewById(R.id.mode_sun);
        usSmallScore = (TextView)contentView.findViewById(R.id.score_us_small);
        themSmallScore = (TextView)contentView.findViewById(R.id.score_them_small);
        usBigScore = (TextView)contentView.findViewById(R.id.score_us_big);
        themBigScore = (TextView)contentView.findViewById(R.id.score_them_big);
        hokIcon = (ImageView)contentView.findViewById(R.id.ic_hok);
        hokAvatar = (SimpleDraweeView)contentView.findViewById(R.id.hokomo_avatar);
        usBigAnim = (ImageView)contentView.findViewById(R.id.score_us_big_anim);
        themBigAnim = (ImageView)contentView.findViewById(R.id.score_them_big_anim);
        // The casts require both anim ImageViews to hold an AnimationDrawable. One-shot mode makes
        // start() play the frames once and stop on the last one instead of looping.
        usBigDrawable = (AnimationDrawable)usBigAnim.getDrawable();
        usBigDrawable.selectDrawable(0);
        usBigDrawable.setOneShot(true);
        themBigDrawable = (AnimationDrawable)themBigAnim.getDrawable();
        themBigDrawable.selectDrawable(0);
        themBigDrawable.setOneShot(true);
    }

    // suit: 1 diamond, 2 club, 3 heart, 4 spade
    public void setHok(int hok) {
        // Values outside 1 to 4 leave the current icon unchanged.
        if (hok == 1) {
            hokIcon.setImageResource(R.drawable.ic_hok_diamond);
        } else if (hok == 2) {
            hokIcon.setImageResource(R.drawable.ic_hok_club);
        } else if (hok == 3) {
            hokIcon.setImageResource(R.drawable.ic_hok_heart);
        } else if (hok == 4) {
            hokIcon.setImageResource(R.drawable.ic_hok_spade);
        }
    }

    /**
     * setHokAvatarUri loads an image without touching hokIndex.
     */
    public void setHokAvatar(String uri, int hokIndex) {
        this.hokIndex = hokIndex;
        hokAvatar.setImageURI(uri);
    }

    public void setHokAvatarUri(String uri) {
        hokAvatar.setImageURI(uri);
    }

    public void setUsSmall(String score) {
        usSmallScore.setText(score);
    }

    public void setThemSmall(String score) {
        themSmallScore.setText(score);
    }

    public void setUsBig(String score) {
        usBigScore.setText(score);
    }

    public void setThemBig(String score) {
        themBigScore.setText(score);
    }

    public void setHokMode() {
        updateModeVisibility(true);
    }

    public void setSunMode() {
        updateModeVisibility(false);
    }

    /**
     * The non-hok branch shows the sun label, which is then hidden again, so all four mode views
     * end up GONE.
     */
    public void setNoneMode() {
        updateModeVisibility(false);
        sunModeLabel.setVisibility(GONE);
    }

    private void pulseTextView(final TextView view) {
        scaleAnimatorSet = new AnimatorSet();
        // Keyframes 1.0, 1.1, 1.2, 1.0 over 300 ms, played twice by repeat count 1, grow the text
        // and return it to normal size after 600 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.2f, 1.0f).setDuration(300);
        scaleX.setRepeatMode(ValueAnimator.RESTART);
        scaleX.setRepeatCount(1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.2f, 1.0f).setDuration(300);
        scaleY.setRepeatMode(ValueAnimator.RESTART);
        scaleY.setRepeatCount(1);
        scaleAnimatorSet.play(scaleX).with(scaleY);
        scaleAnimatorSet.start();
    }

    public void showUsBigScore(long delay, final int score) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stopping and rewinding to frame 0 first means a score shown while the last run
                // still plays restarts from the first frame.
                usBigDrawable.stop();
                usBigDrawable = (AnimationDrawable)usBigAnim.getDrawable();
                usBigDrawable.selectDrawable(0);
                usBigDrawable.setOneShot(true);
                usBigDrawable.start();
                pulseTextView(usBigScore);
            }
        }, delay);
        // A delay of 500 starts the effect at 500 ms and writes the score at 600 ms, inside the
        // first 300 ms pulse.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                usBigScore.setText("" + score);
            }
        }, delay + 100);
    }

    /**
     * Mirrors showUsBigScore for the them side with its own drawable and text view.
     */
    public void showThemBigScore(long delay, final int score) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                themBigDrawable.stop();
                themBigDrawable = (AnimationDrawable)themBigAnim.getDrawable();
                themBigDrawable.selectDrawable(0);
                themBigDrawable.setOneShot(true);
                themBigDrawable.start();
                pulseTextView(themBigScore);
            }
        }, delay);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                themBigScore.setText("" + score);
            }
        }, delay + 100);
    }
}
