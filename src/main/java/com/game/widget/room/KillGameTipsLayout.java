/*
 * A FrameLayout overlay that shows the tips for each phase of a kill-game room: night falling,
 * daybreak, the start countdown, waiting for players, choosing identities, killer and police
 * turns, speaking and voting. Each public phase method hides the views that phase does not use,
 * sets texts and text sizes, and fades or slides in its own views. Timed phases replace the single
 * shared tipCountDown, which rewrites the seconds in actTimeTv or killWaitingTv once per second.
 * userSpeak stores the speaker's gender as a tag, and hideSpeakingUser later reads it to slide the
 * banner back down. Owners call release() to stop a running timer.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.share.model.ShareSource;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameStatus;
import com.game.sys.share.GameShareUtil;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.KillGameUiUtils;
import com.game.ui.util.ViewAnimHelper;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.KillerGoodsInfo;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 *     desc   : 杀人游戏房间提示View
 *     <p/>
 * </pre>
 */
public class KillGameTipsLayout extends FrameLayout {

    @BindView(R.id.id_kill_user_identity_iv)
    public ImageView speakingUserIdentityIv;

    @BindView(R.id.id_kill_bottom_user_number_iv)
    public ImageView speakingUserNumIv;

    @BindView(R.id.id_game_user_self_view)
    public ImageView speakingUserSelfTagIv;

    @BindView(R.id.id_game_user_default_add_icon_iv)
    public ImageView speakingOutIconIv;

    @BindView(R.id.id_user_name_tv)
    public StreamerTextView userNameTv;

    @BindView(R.id.id_game_kill_speak_num_bg_iv)
    public MicoImageView speakingNumBgIv;

    @BindView(R.id.id_game_kill_speak_num_iv)
    public ImageView speakingNumIv;

    /**
     * Holds the speaker's Gender under R.id.info_tag, set by userSpeak and read by
     * hideSpeakingUser to pick the slide value.
     */
    @BindView(R.id.id_game_kill_speak_num_view)
    public View speakingNumView;

    @BindView(R.id.id_game_user_avatar_iv)
    public MicoImageView userAvatarIv;

    @BindView(R.id.id_headframe_img)
    public MicoImageView headFrameIv;

    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;

    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;

    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;

    @BindView(R.id.id_kill_speaking_user_info_view)
    public View speakingUserInfoView;

    /**
     * Wired to onViewClick, which makes it unclickable on tap. It only becomes clickable again
     * through userEndSpeakFailed or the next userSpeak call for the local user.
     */
    @BindView(R.id.id_game_kill_end_speak_tv)
    public TextView endSpeakTv;

    @BindView(R.id.id_game_kill_killing_guide_tip_tv)
    public TextView killingGuideTipTv;

    @BindView(R.id.id_game_kill_killing_tip_tv)
    public TextView killingTipTv;

    /**
     * Also serves as the marker initView checks: while it is still null, the views are treated as
     * unbound.
     */
    @BindView(R.id.id_game_kill_waiting_tv)
    public TextView killWaitingTv;

    /**
     * Shown together with killWaitingTv only while seats are still free. Its click listener is set
     * again on every waitingUserEnterGame call.
     */
    @BindView(R.id.id_invite_everyone_tv)
    public TextView inviteTv;

    @BindView(R.id.id_kill_user_act_identity_iv)
    public ImageView actIdentityIv;

    @BindView(R.id.id_game_kill_tip_big_tv)
    public TextView killTipBigTv;

    /**
     * Container for actTimeTipTv and actTimeTv. Each timed phase fades it in, and the timers'
     * onFinish hide it.
     */
    @BindView(R.id.id_kill_game_act_time_tip_view)
    public View actTimeTipView;

    @BindView(R.id.id_kill_game_act_time_tip_tv)
    public TextView actTimeTipTv;

    @BindView(R.id.id_kill_game_act_time_tv)
    public TextView actTimeTv;

    /**
     * At most one countdown is held here. Every phase that starts a timer calls
     * releaseTipCountDown() first, so an older timer does not
     * keep writing seconds into actTimeTv or killWaitingTv.
     */
    private CountDownTimer tipCountDown;

    /**
     * Every constructor calls initView, so the views are bound however the layout is created. The
     * phase methods call initView again in case binding left killWaitingTv null.
     */
    public KillGameTipsLayout(Context context) {
        super(context);
        initView();
    }

    public KillGameTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameTipsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public KillGameTipsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * A Female tag uses 260, and anything else, including no tag, uses 236. These are the same
     * values userSpeak passes when it slides these views up, so the banner goes back the way it
     * came.
     */
    private void hideSpeakingUser() {
        Gender tag = (Gender) ViewUtil.getTag(speakingNumView, R.id.info_tag);
        if (CheckUtils.isNotNull(tag) && Gender.Female == tag) {
            ViewAnimHelper.slideDownAndHide(speakingNumView, 500, 260);
            ViewAnimHelper.slideDownAndHide(speakingUserInfoView, 500, 260);
        } else {
            ViewAnimHelper.slideDownAndHide(speakingNumView, 500, 236);
            ViewAnimHelper.slideDownAndHide(speakingUserInfoView, 500, 236);
        }

    }

    /**
     * Binds only while killWaitingTv is null, so the many repeated calls from phase methods do not
     * rebind views that are already bound.
     */
    private void initView() {
        if (CheckUtils.isNull(killWaitingTv)) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Does nothing when no timer is held. In that case actTimeTipView and killWaitingTv keep
     * whatever visibility they already had.
     */
    private void releaseTipCountDown() {
        if (CheckUtils.isNotNull(tipCountDown)) {
            ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            ViewVisibleUtils.setVisibleGone(false, killWaitingTv);
            tipCountDown.cancel();
            tipCountDown = null;
        }
    }


    /**
     * -天黑到来
     */
    public void blackDayCome() {
        // Hides every phase view, including the speaking banner, without animation. Unlike the
        // timed phases, it does not touch tipCountDown.
        initView();
        ViewVisibleUtils.setVisibleGone(false, killingTipTv, killingGuideTipTv, killTipBigTv,
                actIdentityIv, actTimeTipView, endSpeakTv, speakingNumView, speakingUserInfoView,
                speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv, speakingUserSelfTagIv,
                userAvatarIv, headFrameIv, nameplateRightImg, nameplateBgImg, nameplateTopImg, nameplateLeftImg, userNameTv,
                actTimeTipTv, actTimeTv);
        // The night tip is the only view this phase shows, and playFadeInOut animates it in and
        // out.
        TextViewUtils.setText(killingTipTv, R.string.kill_game_black_begin_tip);
        KillGameUiUtils.playFadeInOut(killingTipTv);
    }

    /**
     * -白天到来
     */
    public void dayLight() {
        initView();
        // Cancels the previous phase's timer and slides the speaking banner down before the
        // daybreak text replaces the timer text.
        releaseTipCountDown();
        hideSpeakingUser();
        // actTimeTv is hidden here, so actTimeTipView shows only the daybreak text with no
        // seconds.
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killTipBigTv, endSpeakTv,
                speakingOutIconIv, actIdentityIv, speakingUserIdentityIv, speakingUserNumIv, speakingUserSelfTagIv,
                userAvatarIv, headFrameIv, nameplateRightImg, nameplateBgImg, nameplateTopImg, nameplateLeftImg, userNameTv,
                killingTipTv, actTimeTv);
        // Resets the size to 14 because userSpeak shrinks both texts to 12.
        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString(R.string.string_daybreak));
        ViewVisibleUtils.setVisibleGone(actTimeTipTv, true);
        KillGameUiUtils.playFadeSequence(actTimeTipView);
    }

    /**
     * -游戏开始
     *
     * @param beginSeconds 游戏开始时间
     */
    public void gameStartCountdown(long beginSeconds) {
        initView();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv,
                actTimeTipView, actIdentityIv, actTimeTipTv, actTimeTv, endSpeakTv, speakingNumView, speakingNumBgIv,
                speakingNumIv, speakingUserInfoView, speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv, nameplateRightImg, nameplateBgImg, nameplateTopImg, nameplateLeftImg,
                userNameTv);
        ViewVisibleUtils.setVisibleGone(this, true);
        ViewVisibleUtils.setVisibleGone(killWaitingTv, true);
        // A visible countdown runs only for 30 seconds or less. Above that, the else branch just
        // cancels any running timer, which also hides killWaitingTv if a timer existed.
        if (beginSeconds <= 30) {
            initView();
            releaseTipCountDown();
            // The value is the number followed by the unit string. It is then found again inside
            // the formatted tip so that only that part gets the yellow span.
            String countdownValue = beginSeconds + ResourceUtils.getString(R.string.kill_game_time_per);
            String countdownTip = ResourceUtils.getFormattedString(R.string.kill_game_begin_countdown, countdownValue);
            SpannableString countdownBeginTip = new SpannableString(countdownTip);
            // This relies on the formatted string containing countdownValue, since indexOf returns
            // -1 otherwise. With a beginSeconds of 12, the span covers exactly "12" plus the unit
            // text.
            int index = countdownTip.indexOf(countdownValue);
            int endIndex = index + countdownValue.length();
            // SPAN_INCLUSIVE_EXCLUSIVE means the colour does not spread to text placed right after
            // the number.
            countdownBeginTip.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD00")), index, endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ViewVisibleUtils.setVisibleInVisible(killWaitingTv, true);
            TextViewUtils.setText(killWaitingTv, countdownBeginTip);

            // Runs for beginSeconds × 1000 ms and ticks every 1000 ms. Seconds are floored, so a
            // first tick a few milliseconds after start (for example 11998 ms left of 12000) can
            // show 11 rather than 12.
            tipCountDown = new CountDownTimer(beginSeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rebuilds the whole span on every tick, because the width of the number
                    // changes, for example from 10 to 9, and the span range has to change with it.
                    String countdownValue = millisUntilFinished / 1000 + ResourceUtils.getString(R.string.kill_game_time_per);
                    String countdownTip = ResourceUtils.getFormattedString(R.string.kill_game_begin_countdown, countdownValue);
                    SpannableString countdownBeginTip = new SpannableString(countdownTip);
                    int index = countdownTip.indexOf(countdownValue);
                    int endIndex = index + countdownValue.length();
                    countdownBeginTip.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD00")), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ViewVisibleUtils.setVisibleInVisible(killWaitingTv, true);
                    TextViewUtils.setText(killWaitingTv, countdownBeginTip);
                }

                @Override
                public void onFinish() {
                    // Clearing the field after finishing means a later releaseTipCountDown finds
                    // no timer and leaves the views alone.
                    ViewVisibleUtils.setVisibleGone(killWaitingTv, false);
                    tipCountDown = null;
                }
            };
            tipCountDown.start();
        } else {
            releaseTipCountDown();
        }
    }

    /**
     * -隐藏tip
     */
    public void hideTipView() {
        // Slides the speaking banner down and hides the tip views. The countdown is left running.
        hideSpeakingUser();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv,
                actTimeTipView, actTimeTipTv, actTimeTv, actIdentityIv, endSpeakTv);
    }


    /**
     * -结束回合
     */
    public void killTurnEnd() {
        // Hides every phase view at once, with no slide animation, and does not cancel
        // tipCountDown.
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv,
                actTimeTipView, actTimeTipTv, actTimeTv, actIdentityIv, endSpeakTv,
                speakingNumView, speakingUserInfoView, speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv, nameplateTopImg, nameplateLeftImg, nameplateBgImg,
                nameplateRightImg, userNameTv);
    }

    /**
     * -杀人者回合开始
     */
    public void killerTurnBegin(long duration, boolean isKiller) {
        // duration is in milliseconds, the same unit CountDownTimer uses. It is divided by 1000
        // only for display.
        initView();
        releaseTipCountDown();

        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv, endSpeakTv,
                speakingNumView, speakingUserInfoView, speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv, nameplateRightImg, nameplateBgImg, nameplateTopImg, nameplateLeftImg, userNameTv);

        // The identity icon is always the killer drawable, whether or not the local player is the
        // killer.
        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv, actIdentityIv);
        BitmapImageLoader.setResourceImage(actIdentityIv, R.drawable.kill_identity_killer);
        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        // Only the killer gets the yellow guide tip and the call-to-act text. Everyone else sees
        // the generic in-action text.
        if (isKiller) {
            TextViewUtils.setTextColor(killingGuideTipTv, ResourceUtils.getColor(R.color.colorF9F700));
            TextViewUtils.setText(killingGuideTipTv, R.string.kill_game_kill_act_tip);
            ViewAnimHelper.fadeIn(killingGuideTipTv, 300, 300);
            TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString(R.string.kill_game_please_act));
        } else {
            TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString(R.string.kill_game_in_act_tip));
        }
        ViewAnimHelper.fadeIn(actTimeTipView, 300, 300);

        // Sets the starting seconds straight away, so the label is filled before the first tick.
        // For example, a duration of 20000 shows 20.
        TextViewUtils.setText(actTimeTv, duration / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));

        tipCountDown = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, millisUntilFinished / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                // Only hides the container. tipCountDown keeps pointing at the finished timer
                // until the next releaseTipCountDown.
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();
    }

    /**
     * -结束发言按钮
     */
    @Optional
    @OnClick({R.id.id_game_kill_end_speak_tv})
    public void onViewClick(View view) {
        if (view.getId() == R.id.id_game_kill_end_speak_tv) {
            KillGameController killGameController = KillGameController.getInstance();
            if (CheckUtils.isNotNull(killGameController)) {
                // Disabled before the request so repeated taps do not send repeated requests. If
                // the controller is null, nothing happens and the button stays clickable.
                ViewUtil.setClickable(endSpeakTv, false);
                killGameController.requestMySeatAction();
            }
        }
    }

    /**
     * - 警察回合开始
     */
    public void policeTurnBegin(long duration, boolean isPolice) {
        // Follows the same steps as killerTurnBegin, but the icon is bound through
        // bindIdentityIcon for the police identity.
        initView();
        releaseTipCountDown();

        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv, endSpeakTv,
                speakingNumView, speakingUserInfoView, speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv, nameplateTopImg, nameplateLeftImg, nameplateBgImg,
                nameplateRightImg, userNameTv);

        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv, actIdentityIv);
        KillGameUiUtils.bindIdentityIcon(KillPlayerIdentity.Police, actIdentityIv, 0, false);

        // The guide tip and the investigate text are shown only to the police player.
        if (isPolice) {
            TextViewUtils.setTextColor(killingGuideTipTv, ResourceUtils.getColor(R.color.colorF9F700));
            TextViewUtils.setText(killingGuideTipTv, R.string.kill_game_police_act_tip);
            ViewAnimHelper.fadeIn(killingGuideTipTv, 300, 300);
            TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString(R.string.string_investigate_identity));
        } else {
            TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString(R.string.kill_game_in_act_tip));
        }

        ViewAnimHelper.fadeIn(actTimeTipView, 300, 300);

        // Sets the starting seconds before the first tick, in the same way as the other timed
        // phases.
        TextViewUtils.setText(actTimeTv, duration / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));

        tipCountDown = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, millisUntilFinished / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();
    }

    /**
     * - 警察回合结束
     */
    public void policeTurnEnd() {
        // Hides all phase views immediately. The countdown keeps running until a later phase or
        // release() cancels it.
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv,
                actTimeTipView, actTimeTipTv, actTimeTv, actIdentityIv, endSpeakTv,
                speakingNumView, speakingUserInfoView, speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv, nameplateRightImg, nameplateBgImg, nameplateTopImg, nameplateLeftImg, userNameTv);
    }

    /**
     * Cancels any running countdown. Without this, a CountDownTimer keeps firing and updating
     * these views until it ends on its own.
     */
    public void release() {
        releaseTipCountDown();
    }

    /**
     * -选择身份倒计时
     */
    public void selectIdentityCountDown(long duration) {
        // The previous timer is cancelled before tipCountDown is replaced.
        initView();
        releaseTipCountDown();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv, actIdentityIv, endSpeakTv,
                speakingNumView, speakingUserInfoView, speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv, nameplateRightImg, nameplateBgImg, nameplateTopImg, nameplateLeftImg,
                userNameTv);

        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        // The container fades in first, then its texts are filled. Both happen synchronously in
        // this call, so the fade starts with the new content.
        ViewAnimHelper.fadeIn(actTimeTipView, 300, 300);
        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv);
        TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString(R.string.kill_game_select_identity_time));
        // Shows whole seconds. For example, 15000 ms shows 15.
        TextViewUtils.setText(actTimeTv, duration / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));

        tipCountDown = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, millisUntilFinished / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                // Hides the container when the selection time runs out.
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();
    }

    /**
     * Makes the end-speak button clickable again after onViewClick disabled it, so the user can
     * retry.
     */
    public void userEndSpeakFailed() {
        ViewUtil.setClickable(endSpeakTv, true);
    }

    /**
     * 玩家 - 发言
     */
    public void userSpeak(GameSeatInfo gameSeatInfo, long duration, int speakingIndex,
                          boolean isLastWordTurn, Gender gender) {

        // Cancels the previous timer before the new speaker's timer is created. With a null
        // gameSeatInfo, the views are only hidden and no timer is started.
        releaseTipCountDown();
        initView();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv,
                speakingUserIdentityIv, speakingUserSelfTagIv, userAvatarIv, nameplateRightImg, nameplateBgImg, nameplateTopImg,
                nameplateLeftImg, speakingUserInfoView, speakingOutIconIv,
                speakingNumView, actTimeTipView, actTimeTipTv, actTimeTv, actIdentityIv);

        // 显示 发言
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            // 是自己
            if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                // Reset here because onViewClick may have left it unclickable during an earlier
                // turn of the same user.
                ViewUtil.setClickable(endSpeakTv, true);
                ViewAnimHelper.resetAndFadeIn(endSpeakTv, 300, 500);
                // Picks the right-to-left drawable when the context's layout direction is RTL.
                BitmapImageLoader.setResourceImage(speakingUserSelfTagIv, ActivityUiHelper.isRtl(getContext()) ?
                        R.drawable.kill_you_ar
                        : R.drawable.kill_you_en);
                ViewVisibleUtils.setVisibleGone(speakingUserSelfTagIv, true);

                // valueStr must appear inside the chosen tip text. Only that part is coloured
                // green, and indexOf would return -1 if it were missing.
                String valueStr = ResourceUtils.getString(R.string.kill_game_out_last_word_you_color);
                String showTip = ResourceUtils.getString(isLastWordTurn ?
                        R.string.kill_game_out_last_word_you_tip :
                        R.string.kill_game_word_your_tip);
                SpannableString lastWordTip = new SpannableString(showTip);
                int index = showTip.indexOf(valueStr);
                int endIndex = index + valueStr.length();
                lastWordTip.setSpan(new ForegroundColorSpan(Color.parseColor("#62E508")),
                        index, endIndex,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(actTimeTipTv, lastWordTip);
            } else {
                ViewVisibleUtils.setVisibleGone(endSpeakTv, false);
                ViewVisibleUtils.setVisibleGone(speakingUserSelfTagIv, false);
                // speakingIndex is zero-based, so seat index 2 is shown as "3" in either the
                // last-word or the normal speaking text.
                TextViewUtils.setText(actTimeTipTv, isLastWordTurn ?
                        ResourceUtils.getFormattedString(R.string.kill_game_out_last_word_tip,
                                String.valueOf(speakingIndex + 1)) :
                        ResourceUtils.getFormattedString(R.string.kill_game_word_tip,
                                String.valueOf(speakingIndex + 1)));
            }

            // Uses the seat's custom number background when it has a non-blank image id, and falls
            // back to the default drawable otherwise.
            KillerGoodsInfo killerGoodsInfo = gameSeatInfo.gameUserInfo.getSeatNumIcon();
            if (CheckUtils.isNotNull(killerGoodsInfo) && CheckUtils.isNotBlank(killerGoodsInfo.imgFid)) {
                GamePictureLoader.loadPicPresetD(killerGoodsInfo.imgFid, GameImageSource.ORIGIN_IMAGE, speakingNumBgIv);
            } else {
                GamePictureLoader.loadResImageD(R.drawable.kill_speak_number_default, speakingNumBgIv);
            }

            ViewVisibleUtils.setVisibleGone(true, speakingNumBgIv);
            // Only Female and Male slide the banner up. For any other value, the views hidden
            // earlier in this method stay hidden.
            if (Gender.Female == gender) {
                ViewAnimHelper.slideUpAndShow(speakingNumView, 500, 260, 500);
                ViewAnimHelper.slideUpAndShow(speakingUserInfoView, 500, 260, 500);
            } else if (Gender.Male == gender) {
                ViewAnimHelper.slideUpAndShow(speakingNumView, 500, 236, 500);
                ViewAnimHelper.slideUpAndShow(speakingUserInfoView, 500, 236, 500);
            }
            // Stored even when no slide happened, so hideSpeakingUser falls back to 236 for such a
            // value.
            ViewUtil.setTag(speakingNumView, gender, R.id.info_tag);

            ViewVisibleUtils.setVisibleGone(true, speakingOutIconIv);
            KillGameUiUtils.bindKillNumber(speakingUserNumIv, speakingIndex);
            KillGameUiUtils.bindKillNumber(speakingNumIv, speakingIndex);
            BitmapImageLoader.setResourceImage(speakingOutIconIv, R.drawable.kill_game_avatar_25_bg);

            // The name uses colorF64B5D when vipLevel is above zero, and white otherwise.
            TextViewUtils.setTextColor(userNameTv, ResourceUtils.getColor(
                    gameSeatInfo.gameUserInfo.vipLevel > 0 ? R.color.colorF64B5D : R.color.white));

            KillGameUiUtils.bindSeatInfoWithNameplate(gameSeatInfo, userAvatarIv, headFrameIv, userNameTv,
                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);

            // Speaking texts use size 12. The other timed phases set both back to 14.
            TextViewUtils.setTextSize(actTimeTipTv, 12);
            TextViewUtils.setTextSize(actTimeTv, 12);
            ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv);
            ViewAnimHelper.fadeIn(actTimeTipView, 300, 500);

            TextViewUtils.setText(actTimeTv, duration / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));
            // The timer ticks every second from duration. onFinish only hides the container and
            // keeps the banner visible.
            tipCountDown = new CountDownTimer(duration, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TextViewUtils.setText(actTimeTv, millisUntilFinished / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));
                }

                @Override
                public void onFinish() {
                    ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
                }
            };
            tipCountDown.start();
        }
    }

    /**
     * Hides the banner and the end-speak button at once, without the slide used by
     * hideSpeakingUser. The gender tag stays on speakingNumView.
     */
    public void userSpeakEnd() {
        releaseTipCountDown();
        ViewVisibleUtils.setVisibleGone(false, speakingUserInfoView, speakingOutIconIv,
                speakingNumView, actTimeTipView,
                actTimeTipTv, actTimeTv, endSpeakTv);
    }

    /**
     * -投票回合开始
     */
    public void voteTurnBegin(List<Integer> voteFrom, long duration, int playerIndex) {
        // Cancels the previous timer and slides the speaking banner down before the vote tips
        // appear.
        initView();
        releaseTipCountDown();
        hideSpeakingUser();

        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv,
                killTipBigTv, endSpeakTv, speakingOutIconIv, actIdentityIv, killingTipTv, speakingUserIdentityIv,
                speakingUserNumIv, speakingUserSelfTagIv, userAvatarIv, headFrameIv, nameplateRightImg, nameplateBgImg, nameplateTopImg,
                nameplateLeftImg, userNameTv);

        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        // voteFrom must not be null. contains autoboxes playerIndex, so the values are compared,
        // and the black guide tip appears only when the local player can vote.
        if (voteFrom.contains(playerIndex)) {
            TextViewUtils.setTextColor(killingGuideTipTv, ResourceUtils.getColor(R.color.black));
            TextViewUtils.setText(killingGuideTipTv, R.string.kill_game_out_voting_tip);
            ViewAnimHelper.fadeIn(killingGuideTipTv, 300, 300);
        }
        // Everyone gets the voting text and the seconds, whether or not they can vote.
        TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString(R.string.kill_game_out_voting));
        ViewAnimHelper.fadeIn(actTimeTipView, 300, 300);

        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv);
        TextViewUtils.setText(actTimeTv, duration / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));

        tipCountDown = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, millisUntilFinished / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                // The guide tip is hidden here too, because this is the only timed phase that may
                // leave it showing until the timer ends.
                ViewVisibleUtils.setVisibleGone(killingGuideTipTv, false);
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();
    }

    /**
     * -投票回合结束
     */
    public void voteTurnEnd() {
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv,
                actTimeTipView, actTimeTipTv, actTimeTv, actIdentityIv, endSpeakTv,
                speakingNumView, speakingUserInfoView, speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv, nameplateRightImg, nameplateBgImg, nameplateTopImg, nameplateLeftImg, userNameTv);

    }

    /**
     * -等待天亮
     */
    public void waitingDayLight(long duration) {
        // Cancels any running timer and slides the banner down before the waiting text is shown.
        initView();
        releaseTipCountDown();
        hideSpeakingUser();

        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killTipBigTv, endSpeakTv, speakingOutIconIv,
                actIdentityIv, speakingUserIdentityIv, speakingUserNumIv, speakingUserSelfTagIv,
                userAvatarIv, headFrameIv, nameplateTopImg, nameplateBgImg, nameplateLeftImg, nameplateRightImg, userNameTv,
                killingTipTv);

        TextViewUtils.setTextSize(actTimeTipTv, 14);
        TextViewUtils.setTextSize(actTimeTv, 14);
        // The waiting text is paired with a countdown of duration / 1000 seconds.
        TextViewUtils.setText(actTimeTipTv, ResourceUtils.getString(R.string.kill_game_waiting_for_down));
        ViewAnimHelper.fadeIn(actTimeTipView, 300, 300);
        ViewVisibleUtils.setVisibleGone(true, actTimeTipTv, actTimeTv);

        TextViewUtils.setText(actTimeTv, duration / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));

        tipCountDown = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(actTimeTv, millisUntilFinished / 1000 + ResourceUtils.getString(R.string.kill_game_time_per));
            }

            @Override
            public void onFinish() {
                ViewVisibleUtils.setVisibleGone(actTimeTipView, false);
            }
        };
        tipCountDown.start();
    }

    /**
     * -等待玩家加入游戏
     */
    public void waitingUserEnterGame(AppCompatActivity activity, int playerCount,
                                     GameRoomInfo gameRoomInfo, GameInfo gameInfo) {
        // Not a timed phase. It neither creates nor cancels tipCountDown.
        initView();
        ViewVisibleUtils.setVisibleGone(false, killingGuideTipTv, killingTipTv, killTipBigTv,
                actTimeTipView, actIdentityIv, actTimeTipTv, actTimeTv, endSpeakTv,
                speakingNumView, speakingUserInfoView, speakingOutIconIv, speakingUserIdentityIv, speakingUserNumIv,
                speakingUserSelfTagIv, userAvatarIv, headFrameIv, nameplateRightImg, nameplateBgImg, nameplateTopImg, nameplateLeftImg, userNameTv);

        // Counts the free seats out of 8. For example, 5 players leave 3. When the result is zero
        // or below, or the game is ongoing, the waiting text and invite button are hidden.
        int waitingPlayerCount = 8 - playerCount;
        if (waitingPlayerCount > 0 && gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
            String countdownValue = String.valueOf(waitingPlayerCount);
            String countdownTip = ResourceUtils.getFormattedString(
                    R.string.kill_waiting_player, countdownValue);
            SpannableString countdownBeginTip = new SpannableString(countdownTip);
            // The span covers the first occurrence of the number string in the formatted text.
            int index = countdownTip.indexOf(countdownValue);
            int endIndex = index + countdownValue.length();
            countdownBeginTip.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD00")), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ViewVisibleUtils.setVisibleGone(true, killWaitingTv, inviteTv);
            TextViewUtils.setText(killWaitingTv, countdownBeginTip);

            // The listener captures activity, gameRoomInfo and gameInfo. Each call replaces it, so
            // it always shares the latest room.
            ViewUtil.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameShareUtil.shareGameRoom(activity, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo.getGameType(), gameInfo, 2);
                }
            }, inviteTv);
        } else {
            ViewVisibleUtils.setVisibleGone(false, killWaitingTv, inviteTv);
        }
    }
}
