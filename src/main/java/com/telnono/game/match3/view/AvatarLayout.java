/*
 * A player's avatar tile in a match-3 room: it inflates the avatar picture, a name, an HpStripe
 * and overlay images (turn marker, shield, hit, leave, forbidden, dead, mask, countdown digit) and
 * shows or hides them as game state changes. startCountDown runs a 5-second CountDownTimer whose
 * callbacks post the whole seconds left to a main-looper Handler, which swaps digit images and
 * pulses them, while stopCountDown cancels the timer and hides mask and digit. Once HP drops to
 * zero or below, the dead overlay shows and countDownEnabled goes false, so later startCountDown
 * calls do nothing. Tiles sort by chairId.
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

public class AvatarLayout extends FrameLayout implements Comparable<AvatarLayout>{

    /**
     * The running timer: null before the first startCountDown and after stopCountDown, replaced on
     * each restart.
     */
    private AvatarCountDown countDownTimer;
    /**
     * Set false by the HP setters when HP reaches zero; nothing here sets it back, so the
     * countdown stays off for this view's lifetime.
     */
    private boolean countDownEnabled = true;

    /**
     * Bound to the main looper so that view changes triggered by timer callbacks run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg){
            // what is the whole seconds left, from onTick. Values 1 to 4 show that digit with a
            // pulse. Value 5 leaves the digit as it is. Value 6 comes from onFinish and also hides
            // the mask. Any other value, such as 0, hides only the digit.
            switch (msg.what){
                case 1:{
                    countDown.setImageResource(R.drawable.number_1);
                    playPulseAnimation();
                }
                break;
                case 2:{
                    countDown.setImageResource(R.drawable.number_2);
                    playPulseAnimation();
                }
                break;
                case 3:{
                    countDown.setImageResource(R.drawable.number_3);
                    playPulseAnimation();
                }
                break;
                case 4:{
                    countDown.setImageResource(R.drawable.number_4);
                    playPulseAnimation();
                }
                break;
                case 6:{
                    countDown.setVisibility(GONE);
                    avatarMask.setVisibility(GONE);
                }
                break;
                case 5:
                break;
                default:{
                    countDown.setVisibility(GONE);
                }
                break;
            }
        }
    };

    public class AvatarCountDown extends CountDownTimer {
        private ImageView countDownView;

        public AvatarCountDown(long millisInFuture, long countDownInterval,ImageView countDownView) {
            super(millisInFuture, countDownInterval);
            this.countDownView = countDownView;
        }

        @Override
        public void onFinish() {
            Message msg = new Message();
            msg.what = 6;
            handler.sendMessage(msg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Message msg = new Message();
            // Integer division truncates the time left: 2980 ms gives 2 and shows number_2, a
            // first tick of 4999 ms gives 4, exactly 5000 ms gives 5, and anything under 1000 ms
            // gives 0.
            msg.what = (int) (millisUntilFinished / 1000);
            handler.sendMessage(msg);
        }
    }

    /**
     * Each call builds a new AnimatorSet and overwrites the field, so stopCountDown can only end
     * the latest pulse. Alpha 1 to 0.8 and scale 0.8 to 1.3 run together for 1 s and repeat once
     * from the start, about 2 s per pulse, so the next second's pulse begins while this one is
     * still running.
     */
    private void playPulseAnimation(){
        animatorSet = new AnimatorSet();

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(countDown, "alpha", 1f, 0.8f).setDuration(1000);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimator.setRepeatCount(1);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(countDown, "scaleX", 0.8f, 1.3f).setDuration(1000);
        scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleXAnimator.setRepeatCount(1);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(countDown, "scaleY", 0.8f, 1.3f).setDuration(1000);
        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleYAnimator.setRepeatCount(1);

        animatorSet.play(alphaAnimator).with(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
    }

    private Context context;

    private String avatarUri;
    private String realUrl;
    private String realName;
    private int uid;
    private int chairId;

    private ImageView turnIndicator;
    private ImageView shield;
    private SimpleDraweeView avatar;
    private ImageView avatarMask;
    private ImageView hit;
    private ImageView leave;
    private ImageView forbidden;
    private ImageView dead;
    private ImageView countDown;
    private TextView username;
    private HpStripe hp;

    private AnimatorSet animatorSet;

    private String language;

    public AvatarLayout(Context context) {
        super(context);

        initViews(context);
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * Inflating with this view as root attaches the layout's children directly to this FrameLayout
     * before the children are looked up. The "en" default does not change the shield image; only
     * setLanguage does.
     */
    private void initViews(Context context){
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.avator_layout, this);

        turnIndicator = view.findViewById(R.id.turn_indicator);
        shield = view.findViewById(R.id.shield);
        avatar = view.findViewById(R.id.avatar);
        hit = view.findViewById(R.id.hit);
        leave = view.findViewById(R.id.leave);
        forbidden = view.findViewById(R.id.forbidden);
        dead = view.findViewById(R.id.dead);
        avatarMask = view.findViewById(R.id.avatar_mask);
        countDown = view.findViewById(R.id.count_down);
        username = view.findViewById(R.id.username);
        hp = view.findViewById(R.id.hp);

        language = "en";
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRealUrl(){
        return realUrl;
    }

    public void setRealUrl(String realUrl){
        this.realUrl = realUrl;
    }

    public String getRealName(){
        return realName;
    }

    public void setRealName(String realName){
        this.realName = realName;
    }

    /**
     * The stripe's count is cast to int, so a fractional value is truncated toward zero.
     */
    public int getHpValue(){
        return (int) hp.getCurrentCount();
    }

    /**
     * HP at zero or below is a terminal state: forbidden, shield, hit and the HP bar hide, dead
     * shows, and the countdown is stopped and disabled. A positive value only updates the bar and
     * leaves the overlays unchanged.
     */
    public void setHpValue(int currentCount){
        hp.setCurrentCount(currentCount);
        if(currentCount <= 0){
            forbidden.setVisibility(View.GONE);
            shield.setVisibility(GONE);
            hit.setVisibility(GONE);
            dead.setVisibility(View.VISIBLE);
            hp.setVisibility(GONE);
            countDownEnabled = false;
            stopCountDown();
        }
    }

    /**
     * Unlike setHpValue, this always clears the hit marker and mask first, even when HP stays
     * positive, ending the visual of a hit.
     */
    public void setHpEffect(int currentCount){
        hp.setCurrentCount(currentCount);

        hit.setVisibility(GONE);
        avatarMask.setVisibility(GONE);

        if(currentCount <= 0){
            forbidden.setVisibility(View.GONE);
            shield.setVisibility(GONE);
            dead.setVisibility(View.VISIBLE);
            hp.setVisibility(GONE);
            countDownEnabled = false;
            stopCountDown();
        }
    }

    public String getAvatarUri(){
        return avatarUri;
    }

    public void setAvatar(String imageUrl){
        avatarUri = imageUrl;
        avatar.setImageURI(imageUrl);
    }

    /**
     * The 1.5 dp padding, converted to pixels, lets the yellow background show as a frame around
     * the picture of the local player.
     */
    public void setSelfAvatarBackground(){
        int padding = DensityUtils.dp2px(context, 1.5f);
        avatar.setPadding(padding, padding, padding, padding);
        avatar.setBackgroundResource(R.drawable.bg_game_user_yellow);

        hp.setIsSelf();
    }

    /**
     * Forbidden and shield appear only while dead is GONE, so a dead player never gets them; every
     * other case hides both.
     */
    public void setForbidden(boolean forbidden){
        if(forbidden && (dead.getVisibility() == GONE)){
            this.forbidden.setVisibility(View.VISIBLE);
            shield.setVisibility(VISIBLE);
        }else{
            this.forbidden.setVisibility(View.GONE);
            shield.setVisibility(GONE);
        }
    }

    /**
     * Hiding the hit marker also hides the mask, which startCountDown may have shown.
     */
    public void setHitTarget(boolean show){
        if(show){
            hit.setVisibility(VISIBLE);
        }else{
            hit.setVisibility(GONE);
            avatarMask.setVisibility(GONE);
        }
    }

    public void setChairId(int chairId){
        this.chairId = chairId;
    }

    public int getChairId(){
        return chairId;
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space reserved, so the layout does not
     * shift between turns.
     */
    public void setIsActor(boolean isActor){
        if(isActor){
            turnIndicator.setVisibility(VISIBLE);
        }else{
            turnIndicator.setVisibility(INVISIBLE);
        }
        invalidate();
    }

    public void setUserName(String userName) {
        username.setText(userName);
    }

    /**
     * Restarting cancels any previous timer and drops its queued digit messages so an old tick
     * cannot overwrite the new digit, then counts 5000 ms in 1000 ms steps.
     */
    public void startCountDown(){
        if(!countDownEnabled) return;

        avatarMask.setVisibility(VISIBLE);
        countDown.setVisibility(VISIBLE);

        if(countDownTimer != null){
            countDownTimer.cancel();
            handler.removeCallbacksAndMessages(null);
        }

        countDownTimer = new AvatarCountDown(5000, 1000, countDown);
        countDownTimer.start();
    }

    /**
     * Quit shows the leave marker and hides the state overlays and HP bar; the countdown and mask
     * are left as they are.
     */
    public void setQuit() {
        leave.setVisibility(VISIBLE);
        forbidden.setVisibility(GONE);
        shield.setVisibility(GONE);
        dead.setVisibility(GONE);
        hp.setVisibility(GONE);
    }

    /**
     * Works when no timer exists. end() jumps a running pulse to its final alpha and scale instead
     * of leaving it mid-animation.
     */
    public void stopCountDown(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        avatarMask.setVisibility(GONE);
        countDown.setVisibility(GONE);

        if(null !=animatorSet && animatorSet.isRunning()) animatorSet.end();
    }

    /**
     * Only "en" and "ar" change the shield image; any other value is stored and the current image
     * stays.
     */
    public void setLanguage(String language){
        this.language = language;
        if("en".equals(language)){
            shield.setImageResource(R.drawable.ic_shield_1);
        }else if("ar".equals(language)){
            shield.setImageResource(R.drawable.ic_shield_2);
        }
    }

    /**
     * Ascending chairId: chair 2 against chair 5 gives 2 - 5 = -3, so chair 2 sorts first.
     */
    @Override
    public int compareTo(AvatarLayout other) {
        return this.chairId - other.chairId;
    }
}
