/*
 * Shows one player's avatar cell: the avatar image, a head frame, a name plate, an HP bar,
 * overlays for the hit, shield, forbidden, dead and left states, a bobbing arrow and a five-second
 * countdown. Callers drive it through setters. Calling setHpValue or setHpEffect with zero or
 * below, or calling setQuit, clears alive, and that flag gates startCountDown and getMicoUin. The
 * countdown runs through CountDownTicker, which posts the whole seconds left to messageHandler on
 * the main looper; the handler swaps the digit image and replays playCountAnimation. Instances
 * sort by the chair id taken in setUserInfo.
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.common.utils.ResourceUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.ui.GameNameplate;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gamematch3.R;

import app.model.UserInfo2;

public class CrazyAvatar extends FrameLayout implements Comparable<CrazyAvatar>
{
    private Context context;
    private ImageView deadView;
    private ImageView leaveView;
    private ImageView avatarMaskView;
    private ImageView hitView;
    private ImageView countDownView;
    private GameNameplate namePlate;
    private SimpleDraweeView avatarView;
    private SimpleDraweeView headFrameView;
    private ImageView shieldView;
    private HpCrazy hpView;
    private ImageView forbiddenView;
    private ImageView selectBgView;
    private int uid;
    private String avatarUri;
    private int actBeginHp;
    /**
     * Rebuilt for every countdown digit by playCountAnimation, so stopCountDown can end only the
     * most recent set.
     */
    private AnimatorSet countAnimator;
    /**
     * Non-null while a countdown started by startCountDown is pending; stopCountDown cancels it
     * and resets it to null.
     */
    private CountDownTicker countDownTimer;
    private String realUrl;
    private boolean self;
    private String realName;
    /**
     * Starts true and is cleared by the death branches of setHpValue and setHpEffect and by
     * setQuit; nothing in this class sets it back to true.
     */
    private boolean alive = true;

    // 玩家排序顺序
    private int sortOrder;
    private ImageView voiceView; //当前说话标记
    private UserInfo2 userInfo;
    private ImageView arrowView;

    // 三角箭头动画
    private AnimatorSet arrowAnimator;
    /**
     * Pixel distance the arrow travels down and back. The animator reads it when
     * createArrowAnimator runs, so initViews must set it first.
     */
    private float arrowOffset;

	public CrazyAvatar(Context context) {
        super(context);
        initViews(context);
    }

    public CrazyAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 播放倒数动画
     */
    private void playCountAnimation() {
    	// A fresh set for each digit: alpha goes from 1 to 0.8 while scale goes from 0.8 to 1.3
    	// over one second, and each is repeated once from the start, so one run lasts about two
    	// seconds while digits arrive every second.
    	countAnimator = new AnimatorSet();
        
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(countDownView, "alpha",  1f, 0.8f).setDuration(1 * 1000);
        anim1.setRepeatMode(ValueAnimator.RESTART);
        anim1.setRepeatCount(1);
        ObjectAnimator anim3 =  ObjectAnimator.ofFloat(countDownView,"scaleX", 0.8f,1.3f).setDuration(1000);
        anim3.setRepeatMode(ValueAnimator.RESTART);
        anim3.setRepeatCount(1);
        
        ObjectAnimator anim4 =  ObjectAnimator.ofFloat(countDownView,"scaleY", 0.8f,1.3f).setDuration(1000);
        anim4.setRepeatMode(ValueAnimator.RESTART);
        anim4.setRepeatCount(1);
        
        countAnimator.play(anim1).with(anim3).with(anim4);
        countAnimator.start();
    }


    private void initViews(Context context) {
        this.context = context;
        arrowOffset= ResourceUtils.dipToPx(20f);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout to the avatar itself, so the
        // returned view is this frame and the lookups below search its children.
        View view = inflater.inflate(R.layout.avator_crazy, this);

        arrowView = (ImageView) view.findViewById(R.id.crazy_arrow);
        headFrameView = (SimpleDraweeView) view.findViewById(R.id.head_frame);
        selectBgView = (ImageView) view.findViewById(R.id.crazy_select_bg);
        shieldView = (ImageView) view.findViewById(R.id.shield);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.avatar);
        hitView = (ImageView) view.findViewById(R.id.hit);
        leaveView = (ImageView) view.findViewById(R.id.leave);
        forbiddenView = (ImageView) view.findViewById(R.id.forbidden);
        deadView = (ImageView) view.findViewById(R.id.dead);
        avatarMaskView = (ImageView) view.findViewById(R.id.avatar_mask);
        countDownView = (ImageView) view.findViewById(R.id.count_down);
        namePlate = (GameNameplate) view.findViewById(R.id.name_plate);
        hpView = (HpCrazy) view.findViewById(R.id.hp);
        voiceView = (ImageView) view.findViewById(R.id.crazy_voice);
        // Runs after arrowView is found, because the animators capture their target view when they
        // are built.
        createArrowAnimator();
    }

    private void createArrowAnimator(){
        arrowAnimator=new AnimatorSet();
        // Both animators repeat forever in REVERSE mode, so the arrow moves from 0 to the offset
        // and back and narrows slightly, until hideArrow ends the set.
        ObjectAnimator translationAnimator=ObjectAnimator.ofFloat(arrowView, "translationY", 0, arrowOffset,0);
        ObjectAnimator scaleAnimator=ObjectAnimator.ofFloat(arrowView, "scaleX", 1f,0.9f,1f);
        translationAnimator.setRepeatCount(Animation.INFINITE);
        translationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator.setRepeatCount(Animation.INFINITE);
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        arrowAnimator.play(translationAnimator).with(scaleAnimator);
        // The set's duration overrides each child's duration, giving one-second legs.
        arrowAnimator.setDuration(1000);
        arrowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }



    @Override
	public int compareTo(CrazyAvatar another) {
		// Sorts ascending by sortOrder, the chair id from setUserInfo. For example, chair 2
		// against chair 5 gives -3, so chair 2 sorts first. Avatars never given user info all
		// share 0.
		return sortOrder-another.sortOrder;
	}

	public int getActBeginHp() {
        return actBeginHp;
    }

    public View getAvatar() {
        return avatarView;
    }


    public String getAvatarUri()
    {
        return avatarUri;
    }

    public float getHpValue()
    {
        return hpView.getCurrentCount();
    }

    /**
     * Returns -1 when no user info has been set or the player is no longer alive. Long.parseLong
     * throws NumberFormatException if userInfo.uid is not a decimal number.
     */
    public Long getMicoUin()
    {
        if(userInfo != null && alive)
        {
            return Long.parseLong(userInfo.uid);
        }
        return -1L;
    }

    /**
     * Same lookup without the alive check, so a dead or departed player still reports their id.
     */
    public Long getMicoUinIgnoreAlive()
    {
        if(userInfo == null)
            return -1L;

        return Long.parseLong(userInfo.uid);
    }
    public String getRealName()
    {
        return realName;
    }
    @Deprecated
    public String getRealUrl()
    {
        return realUrl;
    }

    public int getUid()
    {
        return uid;
    }


    public void setVoiceVisible(boolean visible) {

        if(visible)
        {
            voiceView.setVisibility(View.VISIBLE);
        }else{
            voiceView.setVisibility(View.GONE);
        }
    }

    public boolean isAlive()
    {
        return alive;
    }

    public boolean isSelf()
    {
        return self;
    }

    public void startCountDown()
    {
        // A dead or departed player gets no countdown.
        if(alive)
        {
            avatarMaskView.setVisibility(View.VISIBLE);
            countDownView.setVisibility(View.VISIBLE);
            // Restarting cancels the old timer and drops its queued digit messages, so a stale
            // number cannot appear after the new count begins.
            if(countDownTimer != null)
            {
                countDownTimer.cancel();
                messageHandler.removeCallbacksAndMessages(null);
            }
            // Five seconds in one-second steps. Each tick posts the whole seconds left, so 3999 ms
            // becomes 3.
            countDownTimer = new CountDownTicker(5000, 1000,countDownView);
            countDownTimer.start();
        }
    }

    public void showArrow()
    {
        arrowView.setVisibility(View.VISIBLE);
        arrowAnimator.start();
    }

    public void hideArrow()
    {
        arrowAnimator.end();
        arrowView.setVisibility(View.GONE);
    }

    /**
     * Can be called when no countdown is running, because the timer and the animator are
     * null-checked and the rest only hides views.
     */
    public void stopCountDown()
    {
        if(countDownTimer != null)
        {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        avatarMaskView.setVisibility(View.GONE);
        countDownView.setVisibility(View.GONE);

        if(countAnimator != null && countAnimator.isRunning())
        	countAnimator.end();
    }

    public void setHeadFrame(boolean hasFrame, String frameUrl) {
        // The frame appears only when it is flagged and given a non-empty path; the path is
        // appended to a fixed prefix before loading.
        if(hasFrame && !TextUtils.isEmpty(frameUrl)) {
            headFrameView.setVisibility(View.VISIBLE);
            DraweeImageViews.setUriImage(headFrameView,"https://cdn.example/" + frameUrl);
        }else {
            headFrameView.setVisibility(View.GONE);
        }
    }

    public void setActBeginHp()
    {
        // Snapshots the current HP, truncated to an int, so callers can read it later through
        // getActBeginHp.
        this.actBeginHp =(int)getHpValue();
    }

    public void setAvatar(String url)
    {
        this.avatarUri = url;
        DraweeImageViews.setUriImage(avatarView, url);
    }

    public void setForbidden(boolean forbidden)
    {

        // The forbidden and shield icons appear only while the dead overlay is hidden, so a dead
        // player never shows them; every other call hides both.
        if(forbidden&&deadView.getVisibility()==View.GONE)
        {
            forbiddenView.setVisibility(View.VISIBLE);
            shieldView.setVisibility(View.VISIBLE);
        }else{
            forbiddenView.setVisibility(View.GONE);
            shieldView.setVisibility(View.GONE);
        }

    }
    
    public void setHitTarget(boolean isHit)
    {

        if(isHit)
        {
            hitView.setVisibility(View.VISIBLE);
        }else{
            hitView.setVisibility(View.GONE);
            // Clearing a hit also drops the dim mask that startCountDown may have raised.
            avatarMaskView.setVisibility(View.GONE);

        }

    }

    /**
     * Unlike setHpValue, this always hides the hit marker and the mask, even when HP stays above
     * zero.
     */
    public void setHpEffect(int value)
    {
        hpView.setCurrentCount(value);
        hitView.setVisibility(View.GONE);
        avatarMaskView.setVisibility(View.GONE);
        // Zero or below switches the avatar to its dead look and ends any countdown. Values above
        // the maximum have already been clamped by HpCrazy.
        if(value <= 0)
        {
            forbiddenView.setVisibility(View.GONE);
            shieldView.setVisibility(View.GONE);
            deadView.setVisibility(View.VISIBLE);
            hpView.setVisibility(View.GONE);
            alive = false;
            stopCountDown();
        }
    }

    /**
     * Leaves the hit marker and mask alone unless the value is zero or below, in which case it
     * takes the same dead path as setHpEffect.
     */
    public void setHpValue(int value)
    {
        hpView.setCurrentCount(value);
        if(value <= 0)
        {
            forbiddenView.setVisibility(View.GONE);
            shieldView.setVisibility(View.GONE);
            hitView.setVisibility(View.GONE);
            deadView.setVisibility(View.VISIBLE);
            hpView.setVisibility(View.GONE);
            alive = false;
            stopCountDown();
        }
    }

    public void setIsActor(boolean isActor)
    {

        if(isActor)
        {
            selectBgView.setVisibility(View.VISIBLE);
        }else{
            selectBgView.setVisibility(View.GONE);
        }

    }

    /**
     * HpCrazy applies a new maximum only on its next setCurrentCount, so call this before setting
     * HP.
     */
    public void setMaxHp(int value)
    {
        hpView.setMaxCount(value);
    }

    public void setQuit()
    {
        // Leaving also hides the dead overlay, so a departed player shows only the leave marker.
        alive = false;
        leaveView.setVisibility(View.VISIBLE);
        forbiddenView.setVisibility(View.GONE);
        shieldView.setVisibility(View.GONE);
        deadView.setVisibility(View.GONE);
        hpView.setVisibility(View.GONE);
    }


    @Deprecated
    public void setRealName(String name)
    {
        realName = name;
    }
    @Deprecated
    public void setRealUrl(String url)
    {
        realUrl = url;
    }

    public void setSelfAvatarBackground() {
    	// The 1.5 dp padding lets the yellow background show around the image as a border. The
    	// call also switches the HP bar to its own-player background.
    	int px = DensityUtils.dpToPx(context, 1.5f);
        avatarView.setPadding(px, px, px, px);
        avatarView.setBackgroundResource(R.drawable.bg_game_user_yellow);
        hpView.setIsSelf();
        self = true;
    }

    public void setUid(int uid)
    {
        this.uid = uid;
    }

    /**
     * The user info is stored before setVoiceMuted runs, because that method returns early while
     * userInfo is null.
     */
    public void setUserInfo(UserInfo2 userInfo2)
    {
        this.userInfo = userInfo2;
        this.sortOrder = userInfo2.chairId;
        this.setVoiceMuted(userInfo2.blocked);
    }

    public void setNameParams(String name, String nameDefaultColor, String streamerColor, String leftNameplateId, String rightNameplateId, int sex, boolean blockVoice, String nameplate, String nameplateBack)
    {
        namePlate.setNamePara(name, nameDefaultColor, streamerColor, leftNameplateId, rightNameplateId, sex, blockVoice, nameplate, nameplateBack);
    }

    public void setNameStreamer(String streamerColor, String streamerName)
    {
        namePlate.setNameStreamer(streamerColor, streamerName);
    }

    public void setNameplate(String leftNameplateId, String rightNameplateId, String nameplate, String nameplateBack)
    {
        namePlate.setNameplate(leftNameplateId, rightNameplateId, nameplate, nameplateBack);
    }

    /**
     * // 1 s 一个
     */
    public class CountDownTicker extends CountDownTimer
    {
        private ImageView countDownView;

        public CountDownTicker(long millisInFuture, long countDownInterval, ImageView countDownView) {
            super(millisInFuture, countDownInterval);
            this.countDownView = countDownView;
        }

        @Override
        public void onFinish() {
            // The value 6 makes the handler hide both the digit and the mask.
            Message message = new Message();
            message.what = 6;
            messageHandler.sendMessage(message);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            Message message = new Message();
            // Whole seconds left by integer division: 4999 ms gives 4, and 1999 ms gives 1.
            message.what = (int) (millisUntilFinished/1000);
            messageHandler.sendMessage(message);

        }

    }

    public void setVoiceMuted(boolean isMute)
    {
        if(userInfo == null)
            return;
        // Muting swaps the microphone icon for the block icon and resets the avatar image URI.
        // Unmuting restores the icon and reloads avatarUri, so setAvatar needs to have stored it.
        if(isMute)
        {
            avatarView.setImageURI("");
            voiceView.setImageResource(R.drawable.ic_block_voice);
        }else{
            voiceView.setImageResource(R.drawable.ic_microphone);
            DraweeImageViews.setUriImage(avatarView, this.avatarUri);
        }

        namePlate.updateName(isMute);
    }

	
	// 1-4: 显示倒数数字；5: 保持不变；6: 倒计时结束；其他: 隐藏数字
	private final Handler messageHandler = new Handler(Looper.getMainLooper())
	{
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                {
                	countDownView.setImageResource(R.drawable.number_1);

                	// Each digit restarts the pulse on countDownView.
                	playCountAnimation();
                	break;
                }

                case 2:
                {
                	countDownView.setImageResource(R.drawable.number_2);
                	playCountAnimation();
                	break;
                }
                case 3:
                {
                	countDownView.setImageResource(R.drawable.number_3);
                	playCountAnimation();
                	break;
                }
                case 4:
                {
                	countDownView.setImageResource(R.drawable.number_4);
                	playCountAnimation();
                	break;
                }

                case 6:
                {
                    countDownView.setVisibility(View.GONE);
                    avatarMaskView.setVisibility(View.GONE);

                    break;
                }

                case 5:
                    break;

                default:
                {
                	// Catches 0. This hides the digit but leaves the mask up.
                	countDownView.setVisibility(View.GONE);
                    break;
                }

            }
        }
    };


}
