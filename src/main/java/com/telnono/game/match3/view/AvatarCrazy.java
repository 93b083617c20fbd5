/*
 * Seat badge for a game player: shows an avatar image, a name, an HP bar and overlay icons for
 * turn, hit, shield, dead and left states. Game code pushes state in through setters. Both HP
 * setters switch the badge to its dead look once HP reaches zero, then call reset(). A per-second
 * countdown reaches the view as Handler messages on the main looper; each shows a digit image with
 * a pulse animation. Badges sort by chair id.
 */
package com.telnono.game.match3.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamematch3.R;

public class AvatarCrazy extends FrameLayout implements Comparable<AvatarCrazy> {
    private String avatarUri;
    private ImageView avatarMask;
    private ImageView countDownView;
    private String realName;
    private String realUrl;
    /**
     * Seat position and the only key compareTo uses, so sorted lists of badges follow seat order.
     */
    private int chairId;
    private String language;
    private ImageView turnIndicator;
    /**
     * Starts true; either HP setter clears it when HP drops to zero or below.
     */
    private boolean alive = true;
    private Context context;
    private int uid;
    private SimpleDraweeView avatar;
    private ImageView hitIndicator;
    private ImageView leaveIndicator;
    private ImageView deadIndicator;
    private ImageView forbiddenIndicator;
    private ImageView shield;
    private AnimatorSet countDownAnimatorSet;
    private HpStripe hpStripe;
    private TextView username;
    private AvatarCountDownTimer countDownTimer;

    public AvatarCrazy(Context context) {
        super(context);
        initView(context);
    }

    public AvatarCrazy(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Builds a new set for every digit: alpha 1 → 0.8 and scale 0.8 → 1.3 over 1000 ms, repeated
     * once with RESTART, so one pulse runs about 2000 ms. Only the latest set is kept in the
     * field, so reset() can end only that one.
     */
    private void startCountDownAnimation() {
        countDownAnimatorSet = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(countDownView, "alpha", 1f, .8f).setDuration(1000);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimator.setRepeatCount(1);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(countDownView, "scaleX", .8f, 1.3f).setDuration(1000);
        scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleXAnimator.setRepeatCount(1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(countDownView, "scaleY", 0.8f, 1.3f).setDuration(1000);
        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleYAnimator.setRepeatCount(1);

        countDownAnimatorSet.play(alphaAnimator).with(scaleXAnimator).with(scaleYAnimator);
        countDownAnimatorSet.start();
    }

    private void initView(Context context) {
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.avator_crazy, this);
        turnIndicator = root.findViewById(R.id.turn_indicator);
        shield = root.findViewById(R.id.shield);
        avatar = root.findViewById(R.id.avatar);
        hitIndicator = root.findViewById(R.id.hit);
        leaveIndicator = root.findViewById(R.id.leave);
        forbiddenIndicator = root.findViewById(R.id.forbidden);
        deadIndicator = root.findViewById(R.id.dead);

        avatarMask = root.findViewById(R.id.avatar_mask);

        countDownView = root.findViewById(R.id.count_down);
        username = root.findViewById(R.id.username);
        hpStripe = root.findViewById(R.id.hp);
        // The default language is stored without changing the shield image; setLanguage() picks
        // the drawable.
        language = "en";
    }

    @Override
    public int compareTo(AvatarCrazy crazy) {
        // Negative, zero or positive as this chair id is below, equal to or above the other one's,
        // e.g. chairs 2 and 5 give -3.
        return this.chairId - crazy.chairId;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public int getChairId() {
        return chairId;
    }

    public int getHpValue() {
        return (int) hpStripe.getCurrentCount();
    }

    public String getRealName() {
        return realName;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public int getUid() {
        return uid;
    }

    /**
     * Clears countdown state only. It stops the timer so no more messages arrive, hides the mask
     * and the digit, and ends the pulse if it is running. A null timer or an idle set is skipped.
     */
    public void reset() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        avatarMask.setVisibility(View.GONE);
        countDownView.setVisibility(View.GONE);
        if (countDownAnimatorSet != null && countDownAnimatorSet.isRunning()) {
            countDownAnimatorSet.end();
        }
    }

    public void setAvatar(String avatarUri) {
        this.avatarUri = avatarUri;
        avatar.setImageURI(avatarUri);
    }

    public void setChairId(int chairId) {
        this.chairId = chairId;
    }

    public void setForbidden(boolean isForbidden) {
        // The forbidden icon and the shield never show on a dead badge; passing true after death
        // still hides them.
        if (isForbidden && deadIndicator.getVisibility() == View.GONE) {
            forbiddenIndicator.setVisibility(View.VISIBLE);
            shield.setVisibility(View.VISIBLE);
        } else {
            forbiddenIndicator.setVisibility(View.GONE);
            shield.setVisibility(View.GONE);
        }
    }

    public void setHitTarget(boolean isTarget) {
        if (isTarget) {
            hitIndicator.setVisibility(View.VISIBLE);
        } else {
            hitIndicator.setVisibility(View.GONE);
            avatarMask.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setHpValue(), this always clears the hit marker and the mask, even when the player
     * survives.
     */
    public void setHpEffect(int hpValue) {
        hpStripe.setCurrentCount(hpValue);
        hitIndicator.setVisibility(View.GONE);
        avatarMask.setVisibility(View.GONE);
        if (hpValue <= 0) {
            forbiddenIndicator.setVisibility(View.GONE);
            shield.setVisibility(View.GONE);
            deadIndicator.setVisibility(View.VISIBLE);
            hpStripe.setVisibility(View.GONE);
            alive = false;
            reset();
        }
    }

    /**
     * The hit marker and mask stay as they are unless HP is zero or less. Then the badge turns
     * dead: the protection icons and HP bar hide, the dead icon shows, and the countdown is reset.
     */
    public void setHpValue(int hpValue) {
        hpStripe.setCurrentCount(hpValue);
        if (hpValue <= 0) {
            forbiddenIndicator.setVisibility(View.GONE);
            shield.setVisibility(View.GONE);
            hitIndicator.setVisibility(View.GONE);
            deadIndicator.setVisibility(View.VISIBLE);
            hpStripe.setVisibility(View.GONE);
            alive = false;
            reset();
        }
    }

    public void setIsActor(boolean isActor) {
        if (isActor) {
            turnIndicator.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
            // as turns change.
            turnIndicator.setVisibility(View.INVISIBLE);
        }
        invalidate();
    }

    public void setLanguage(String lang) {
        this.language = lang;
        // Only "en" and "ar" swap the shield drawable; any other code is stored but keeps the
        // current image.
        if ("en".equals(lang)) {
            shield.setImageResource(R.drawable.ic_shield_1);
        } else if ("ar".equals(lang)) {
            shield.setImageResource(R.drawable.ic_shield_2);
        }
    }

    /**
     * Only swaps icons; alive, the hit marker and the mask keep their state.
     */
    public void setQuit() {
        leaveIndicator.setVisibility(View.VISIBLE);
        forbiddenIndicator.setVisibility(View.GONE);
        shield.setVisibility(View.GONE);
        deadIndicator.setVisibility(View.GONE);
        hpStripe.setVisibility(View.GONE);
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public void setSelfAvatarBackground() {
        // The 1.5 dp padding shrinks the image inside its bounds, so the yellow background shows
        // as a border around it.
        int padding = DensityUtils.dp2px(context, 1.5f);
        avatar.setPadding(padding, padding, padding, padding);
        avatar.setBackgroundResource(R.drawable.bg_game_user_yellow);
        hpStripe.setIsSelf();
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserName(String name) {
        username.setText(name);
    }

    /**
     * Inner class so its callbacks can reach the badge's countDownHandler and hand all view work
     * to it.
     */
    public class AvatarCountDownTimer extends CountDownTimer {

        private ImageView view;

        public AvatarCountDownTimer(long millisInFuture, long countDownInterval, ImageView view) {
            super(millisInFuture, countDownInterval);
            this.view = view;
        }

        @Override
        public void onFinish() {
            Message msg = new Message();
            // 6 marks the end of the countdown; the handler hides the digit and the mask for it.
            msg.what = 6;
            countDownHandler.sendMessage(msg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Message msg = new Message();
            // The message code is the whole seconds left, truncated, e.g. 3400 ms gives 3 and 800
            // ms gives 0.
            msg.what = (int) (millisUntilFinished / 1000);
            countDownHandler.sendMessage(msg);
        }
    }

    /**
     * Bound to the main looper, so the digit and mask views are changed on the UI thread whichever
     * thread posts.
     */
    private final Handler countDownHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // Codes 1 to 4 show that digit and pulse it, and 6 ends the countdown. Any other code,
            // such as 0 or 5, only hides the digit view and leaves the mask; for example, a tick
            // with 5200 ms left gives 5 and hides it.
            switch (msg.what) {
                case 1:
                    countDownView.setImageResource(R.drawable.number_1);
                    startCountDownAnimation();
                    break;
                case 2:
                    countDownView.setImageResource(R.drawable.number_2);
                    startCountDownAnimation();
                    break;
                case 3:
                    countDownView.setImageResource(R.drawable.number_3);
                    startCountDownAnimation();
                    break;
                case 4:
                    countDownView.setImageResource(R.drawable.number_4);
                    startCountDownAnimation();
                    break;
                case 6:
                    countDownView.setVisibility(View.GONE);
                    avatarMask.setVisibility(View.GONE);
                    break;
                default:
                    countDownView.setVisibility(GONE);
                    break;
            }
        }
    };
}
