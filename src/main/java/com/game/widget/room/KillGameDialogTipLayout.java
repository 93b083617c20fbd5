/*
 * Shows a dialog tip in the game room for two results: the seat killed in the kill turn, or the
 * seat that was checked along with its revealed identity. Each result has a "no one" variant when
 * seatInfo is null. The two modes share one set of overlapping views, so each public entry first
 * hides the views that belong to the other mode and to the previous showing, then plays a notice
 * sound and staggers delayed images and fade-ins. Both end by reposting the shared hideRunnable,
 * which hides the layout 5000 ms after a kill result or 4300 ms after a check result.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.killgame.KillPoliceTurnEndEntity;
import com.game.model.room.GameSeatInfo;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.KillGameUiUtils;
import com.game.ui.gameroom.util.KillSoundType;
import com.game.ui.util.ViewAnimHelper;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.service.MeService;

import static widget.ui.view.utils.TextViewUtils.setText;
import static widget.ui.view.utils.TextViewUtils.setTextColor;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleGone;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleInVisible;

public class KillGameDialogTipLayout extends FrameLayout {

    // 有玩家死亡
    @BindView(R.id.id_game_user_avatar_iv)
    public MicoImageView userAvatarIv;
    @BindView(R.id.id_container_frame)
    public View headFrameView;
    @BindView(R.id.id_headframe_img)
    public MicoImageView headFrameIv;
    @BindView(R.id.id_kill_user_number_iv)
    public ImageView userNumberIv;
    @BindView(R.id.id_user_name_tv)
    public StreamerTextView userNameTv;
    @BindView(R.id.id_kill_user_identity_iv)
    public ImageView userIdentityIv;
    @BindView(R.id.id_kill_user_out_tip_tv)
    public TextView userOutTipTv;
    @BindView(R.id.id_killed_user_identity_iv)
    public ImageView checkIdentityIv;
    @BindView(R.id.id_kill_dialog_name_view)
    public View userNameView;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;

    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;

    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;

    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    @BindView(R.id.id_game_user_self_view)
    public ImageView userSelfIv;
    @BindView(R.id.id_killed_user_result_iv)
    public MicoImageView killedUserResultIv;
    @BindView(R.id.id_killed_user_kill_result_iv)
    public MicoImageView killedUserKillResultIv;
    @BindView(R.id.id_check_result_content_view)
    public View contentView;
    @BindView(R.id.id_check_result_bg)
    public View contentBgView;

    // 预言家验完身份提示
    @BindView(R.id.id_kill_check_tip_tv)
    public TextView checkTipTv;
    @BindView(R.id.id_kill_check_tip_identity_tv)
    public TextView checkTipIdentity;

    // 没有 =============
    @BindView(R.id.id_kill_no_user_tip_view)
    public View noUserTipView;
    @BindView(R.id.id_kill_user_out_tip_iv)
    public ImageView noPeopleOutTipIv;
    @BindView(R.id.id_kill_no_user_out_tip_tv)
    public TextView noPeopleOutTv;

    /**
     * A single instance is shared by both modes, so a new tip of either kind cancels the hide
     * still pending from the one before.
     */
    private Runnable hideRunnable = () -> setVisibleGone(KillGameDialogTipLayout.this, false);

    public KillGameDialogTipLayout(Context context) {
        super(context);
        initView();
    }

    public KillGameDialogTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KillGameDialogTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public KillGameDialogTipLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The constructors call this, and both display paths call it again. The null check on
     * userOutTipTv means binding happens once, and a later call retries if the children were not
     * yet present when it first ran.
     */
    private void initView() {
        if (CheckUtils.isNull(userOutTipTv)) {
            ButterKnife.bind(KillGameDialogTipLayout.this);
        }
    }

    private void showBeKilledView(KillPlayerIdentity killerIdentity, int seatNum, GameSeatInfo seatInfo) {
        initView();
        // The content background is reset here because policeTurnEnd replaces it with
        // bg_common_black_r4.
        BitmapImageLoader.setBackgroundResourceSafely(contentView, R.drawable.bg_kill_dialog_bg);
        if (CheckUtils.isNotNull(seatInfo)) {
            KillGameController.playNoticeSound(KillSoundType.BG_KILL_RESULT);

            // These views belong to the check mode and to the no-one variant, so they are hidden
            // first. headFrameView is shown again just below.
            setVisibleGone(false, noUserTipView, noPeopleOutTv, noPeopleOutTipIv, nameplateRightImg, nameplateLeftImg, checkTipTv, checkTipIdentity, headFrameView, userAvatarIv, headFrameIv,
                    checkIdentityIv, contentBgView, killedUserResultIv);
            if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                setVisibleGone(userSelfIv, true);
                BitmapImageLoader.setResourceImage(userSelfIv, ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);
            } else {
                setVisibleGone(userSelfIv, false);
            }
            setVisibleGone(true, userNameView, userNameTv, headFrameView, nameplateRightImg, nameplateLeftImg);
            setText(userOutTipTv, R.string.kill_game_out_text_default);
            // The out text stays invisible, keeping its space in the layout, until 600 ms later.
            // The kill stamp image loads at 400 ms, so the stamp appears before the text. These
            // delayed posts are separate from hideRunnable and are not cancelled by
            // removeCallbacks.
            setVisibleInVisible(userOutTipTv, false);
            userOutTipTv.postDelayed(() -> {
                setVisibleGone(userOutTipTv, true);
            }, 600);

            // Clears any horizontal offset these reused views still carry from an earlier showing.
            headFrameView.setTranslationX(0);
            userNameView.setTranslationX(0);

            KillGameUiUtils.bindKillNumber(userNumberIv, seatNum);
            KillGameUiUtils.bindSeatInfoWithNameplate(seatInfo, userAvatarIv, headFrameIv, userNameTv, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            setVisibleGone(killedUserKillResultIv, true);
            killedUserKillResultIv.postDelayed(() -> GamePictureLoader.loadResImageD(R.drawable.kill_game_killed_result, killedUserKillResultIv), 400);
        } else {
            // With no one killed, every seat-related view from both modes is hidden and only the
            // no-one text and picture remain.
            setVisibleGone(false, userOutTipTv, userNameView, nameplateRightImg, nameplateLeftImg, userNameTv, checkTipTv, checkTipIdentity, headFrameView, userAvatarIv, headFrameIv,
                    userIdentityIv, userNumberIv, userSelfIv, checkIdentityIv, contentBgView, killedUserResultIv, killedUserKillResultIv, nameplateTopImg, nameplateBgImg);
            setVisibleGone(true, noUserTipView, noPeopleOutTv, noPeopleOutTipIv);
            setText(noPeopleOutTv, R.string.kill_game_out_text_no);
            BitmapImageLoader.setResourceImage(noPeopleOutTipIv, R.drawable.kill_no_one_was_killed);
        }

        removeCallbacks(hideRunnable);
        // The kill result stays on screen for 5000 ms unless another tip reposts the hide.
        postDelayed(hideRunnable, 5000);
    }

    /**
     * Forwards with a null killer identity. The kill layout does not depend on who killed.
     */
    public void killTurnEnd(GameSeatInfo seatInfo, int seatNum) {
        showBeKilledView(null, seatNum, seatInfo);
    }

    /**
     * 预言家检测玩家身份后
     */
    public void policeTurnEnd(KillPoliceTurnEndEntity policeTurnEndEntity, GameSeatInfo seatInfo) {
        initView();
        if (CheckUtils.isNotNull(seatInfo)) {
            KillGameController.playNoticeSound(KillSoundType.BG_POLICE_CHECK_RESULT);
            // killedUserKillResultIv is the kill stamp and is hidden here. The check mode instead
            // shows killedUserResultIv with the checked icon.
            setVisibleGone(false, noUserTipView, noPeopleOutTv, noPeopleOutTipIv, nameplateRightImg, nameplateLeftImg, checkTipTv, checkTipIdentity, headFrameView, userAvatarIv, headFrameIv,
                    userOutTipTv, checkIdentityIv, contentBgView, killedUserKillResultIv);
            BitmapImageLoader.setBackgroundResourceSafely(contentView, R.drawable.bg_common_black_r4);
            if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                setVisibleGone(userSelfIv, true);
                BitmapImageLoader.setResourceImage(userSelfIv, ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);
            } else {
                setVisibleGone(userSelfIv, false);
            }
            setVisibleGone(true, userNameView, userNameTv, nameplateRightImg, nameplateLeftImg);
            // The identity name is inserted into the tip and located by its first occurrence. For
            // example, a 6-character name starting at index 10 is coloured from index 10 to 16:
            // #FF2900 for Killer and #62E508 for every other identity.
            String identityName = KillGameUiUtils.getIdentityText(policeTurnEndEntity.killPlayerIdentity);
            String checkTip = ResourceUtils.getFormattedString(R.string.kill_game_check_result_tip, identityName);
            SpannableString spanStr = new SpannableString(checkTip);
            int identityStartColor = checkTip.indexOf(identityName);
            int identityEndColor = identityStartColor + identityName.length();
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor(KillPlayerIdentity.Killer == policeTurnEndEntity.killPlayerIdentity ? "#FF2900" : "#62E508")), identityStartColor, identityEndColor, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(userOutTipTv, spanStr);
            // The tip text starts invisible and fades in through ViewAnimHelper. The identity icon
            // does the same with larger timing arguments (500, 2400 against 300, 2200).
            setVisibleInVisible(userOutTipTv, false);
            ViewAnimHelper.fadeIn(userOutTipTv, 300,2200);
            BitmapImageLoader.setResourceImage(checkIdentityIv, KillGameUiUtils.getIdentityIconRes(policeTurnEndEntity.killPlayerIdentity));
            ViewAnimHelper.fadeIn(checkIdentityIv, 500, 2400);
            setVisibleGone(killedUserResultIv, true);
            GamePictureLoader.loadResImageD(R.drawable.kill_game_checked_result_icon, killedUserResultIv);
            setTextColor(userNameTv, ResourceUtils.getColor2(seatInfo.gameUserInfo.vipLevel > 0 ? R.color.colorF64B5D : R.color.white));
            // The seat number comes from policeTurnEndEntity.pos rather than from seatInfo.
            KillGameUiUtils.bindKillNumber(userNumberIv, policeTurnEndEntity.pos);

            KillGameUiUtils.bindSeatInfoWithNameplate(seatInfo, userAvatarIv, headFrameIv, userNameTv, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);

            // The avatar block and the name block are hidden and their offsets reset, so they
            // become visible only through the slide-in fade-in that follows.
            setVisibleGone(false, headFrameView, userNameView);
            headFrameView.setTranslationX(0);
            userNameView.setTranslationX(0);

            KillGameUiUtils.playSlideInFadeIn(headFrameView);
            KillGameUiUtils.playSlideInFadeIn(userNameView);

            // The background behind the content matches the revealed identity and fades in with
            // the same timing arguments as the tip text.
            BitmapImageLoader.setBackgroundResourceSafely(contentBgView, KillGameUiUtils.getIdentityBgRes(policeTurnEndEntity.killPlayerIdentity));
            ViewAnimHelper.fadeIn(contentBgView, 300, 2200);
        } else {
            setVisibleGone(false, userOutTipTv, userNameView, nameplateRightImg, nameplateLeftImg, userNameTv, checkTipTv, checkTipIdentity, headFrameView, userAvatarIv, headFrameIv,
                    userIdentityIv, userNumberIv, userSelfIv, killedUserResultIv, checkIdentityIv, contentBgView, killedUserKillResultIv, nameplateTopImg, nameplateBgImg);
            // This restores the kill dialog background, because the seat branch of this method
            // sets the black one.
            BitmapImageLoader.setBackgroundResourceSafely(contentView, R.drawable.bg_kill_dialog_bg);
            setVisibleGone(true, noUserTipView, noPeopleOutTv, noPeopleOutTipIv);
            setText(noPeopleOutTv, R.string.kill_game_checked_text_no);
            BitmapImageLoader.setResourceImage(noPeopleOutTipIv, R.drawable.kill_no_one_was_checked);
        }
        removeCallbacks(hideRunnable);
        // The check result hides after 4300 ms, shorter than the 5000 ms used for a kill result.
        postDelayed(hideRunnable, 4300);
    }

}
