/*
 * Drives the role game's in-room overlay: callers invoke one public method per game event (role
 * picking, night turns, daylight, speaking, votes, game end), and each method shows or hides the
 * matching panels, passes them the event data and plays sounds. Most panels live in view stubs
 * that the private inflate methods load on first use: each checks whether the panel field is still
 * null, inflates the stub and binds the annotated fields against the new view, so a method must
 * inflate a panel before touching it. checkSelf binds the whole layout whenever either top-show
 * gender image is still unbound. Beyond the panel fields, the only shared state is the
 * small-screen flag, written by initView and read by setKillShowEnterView, and the role-result
 * countdown timer.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.killgame.AllocRoleBeginNtyEntity;
import com.game.model.killgame.KillNightResultEntity;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.killgame.KillPoliceTurnEndEntity;
import com.game.model.killgame.KillTrialTurnEndEntity;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameResultBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.msg.model.KillGameMessageEntity;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.sockethandler.killgame.KillSelectIdentityHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.dialog.room.KillIdentityIntroDialog;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.KillGameUiUtils;
import com.game.ui.gameroom.util.KillSoundType;
import com.game.ui.util.GameUiHelper;
import com.game.ui.util.ViewAnimHelper;
import com.game.widget.GameViewStub;
import com.game.widget.KillGameMessageLayout;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.KillerGoodsInfo;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameLayout extends FrameLayout implements GameView {

    /**
     * Stub for the vote result avatars; showVoteResultAvatar inflates it once and keeps the result
     * in killGameVoteResultAvatarLayout.
     */
    @BindView(R.id.id_game_kill_vote_result_avatar_layout_vs)
    public GameViewStub voteResultAvatarLayoutVs;

    /**
     * Every constructor calls checkSelf, so binding is tried as soon as the view exists; later
     * calls retry for as long as the sentinel images stay null.
     */
    public KillGameLayout(Context context) {
        super(context);
        checkSelf();
    }

    public KillGameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkSelf();
    }

    public KillGameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkSelf();
    }

    public KillGameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkSelf();
    }

    @BindView(R.id.id_game_kill_tip_vs)
    public GameViewStub tipsVs;

    @BindView(R.id.id_game_kill_intro_vs)
    public GameViewStub introLayoutVs;

    @BindView(R.id.id_game_kill_select_identity_vs)
    public GameViewStub selectIdentityVs;

    @BindView(R.id.id_game_kill_select_identity_view)
    public KillSelectIdentityLayout selectIdentityView;

    @BindView(R.id.id_game_kill_select_identity_result_vs)
    public GameViewStub identityResultVs;

    /**
     * Each bound panel field stays null until its stub is inflated, and the matching inflate
     * method uses that null as its "not yet inflated" test.
     */
    @BindView(R.id.id_kill_game_full_screen_tips_view)
    public KillFullScreenResultLayout fullScreenResultLayout;
    @BindView(R.id.id_kill_user_fullscreen_result_vs)
    public GameViewStub fullScreenResultVs;

    /**
     * Root of the role result panel; notifySelectIdentityResult shows it, and it is hidden again
     * by that method's countdown or by startSelectIdentity.
     */
    @BindView(R.id.id_kill_identity_select_result_view)
    public View identityResultView;
    @BindView(R.id.id_kill_identity_select_result_desc_tv)
    public TextView identityResultIdentityDescTv;
    @BindView(R.id.id_kill_identity_select_result_time_tv)
    public TextView identityResultIdentityTimeTv;
    @BindView(R.id.id_kill_identity_select_result_identity_iv)
    public ImageView identityResultIdentityTextIv;
    @BindView(R.id.id_kill_identity_select_result_iv)
    public ImageView identityResultIdentityIv;
    @BindView(R.id.id_kill_identity_select_result_title_tv)
    public TextView identityResultIdentityTv;

    @BindView(R.id.id_game_kill_result_layout_vs)
    public GameViewStub gameResultVs;

    @BindView(R.id.id_kill_game_message_layout)
    KillGameMessageLayout killGameMessageLayout;

    @BindView(R.id.id_game_kill_user_victory_vs)
    public GameViewStub userVictoryResultVs;

    /**
     * Banner for turn prompts and countdowns; most event methods inflate it first, while
     * hideTipView, gameEnd and onKillGameNetResult use it only when it is already non-null.
     */
    @BindView(R.id.id_kill_game_tips_view)
    public KillGameTipsLayout killGameTipsLayout;
    @BindView(R.id.id_kill_game_game_win_view)
    public KillGameUserVictoryLayout killGameUserVictoryLayout;
    /**
     * Role entry button; its R.id.info_tag tag carries the player's identity, which onClick reads
     * back.
     */
    @BindView(R.id.id_kill_show_enter_view)
    public View killShowEnterView;
    @BindView(R.id.id_kill_store_enter_view)
    public View storeEnterView;
    @BindView(R.id.id_kill_gift_enter_view)
    public FrameLayout giftEnterView;

    @BindView(R.id.id_kill_game_dialog_tips_view)
    public KillGameDialogTipLayout dialogTipLayout;
    @BindView(R.id.id_kill_dialog_tip_vs)
    public GameViewStub dialogTipVs;

    @BindView(R.id.id_kill_identity_show_iv)
    public MicoImageView identityShowIv;

    @BindView(R.id.id_kill_top_show_iv)
    public MicoImageView userTopShowIv;

    /**
     * These two images act as checkSelf's sentinel for whether the layout has been bound.
     */
    @BindView(R.id.id_kill_top_show_male_iv)
    public MicoImageView topShopMaleIv;
    @BindView(R.id.id_kill_top_show_female_iv)
    public MicoImageView topShopFemaleIv;

    @BindView(R.id.id_kill_full_top_show_desc_view)
    public View topShowDescView;
    @BindView(R.id.id_kill_full_top_show_desc_tv)
    public TextView topShowDescTv;

    /**
     * These three are filled by casting the inflated stub, not by ButterKnife; each stays null
     * until its first show call and is reused after that.
     */
    private KillGameIntroLayout killGameIntroLayout;
    private KillGameResultLayout gameEndResultLayout;
    private KillGameVoteResultAvatarLayout killGameVoteResultAvatarLayout;
    /**
     * Non-null only while a countdown is running, because onFinish sets it back to null.
     */
    private CountDownTimer identityResultCountDown;

    /**
     * Only ever set to true, by initView; once set, setKillShowEnterView keeps the role entry
     * hidden.
     */
    private boolean isSmallScreen = false;

    /**
     * Idempotent: the stub is inflated and bound only while killGameTipsLayout is null, so
     * repeated calls are cheap.
     */
    private void inflateTipsLayout() {
        checkSelf();
        if (CheckUtils.isNull(killGameTipsLayout)) {
            View view = GameUiHelper.inflateStubView(tipsVs, true);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Required by GameView; this layout does nothing for it.
     */
    @Override
    public void updateGameBlockUser(String userId) {

    }

    /**
     * Inflates the dialog tip panel once; killerTurnEnd and policeTurnEnd call it before showing
     * the panel.
     */
    private void inflateDialogTipView() {
        checkSelf();
        if (CheckUtils.isNull(dialogTipLayout)) {
            View view = GameUiHelper.inflateStubView(dialogTipVs, true);
            ButterKnife.bind(this, view);
            // LayoutParams here resolves to FrameLayout.LayoutParams, inherited by this class, so
            // the cast needs FrameLayout params; the panel is forced to fill its parent and is
            // centred, whatever the stub layout set.
            LayoutParams layoutParams = (LayoutParams) dialogTipLayout.getLayoutParams();
            if (CheckUtils.isNull(layoutParams)) {
                layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            layoutParams.gravity = Gravity.CENTER;
            dialogTipLayout.setLayoutParams(layoutParams);
        }
    }

    private void inflateFullScreenResultLayout() {
        checkSelf();
        if (CheckUtils.isNull(fullScreenResultLayout)) {
            View view = GameUiHelper.inflateStubView(fullScreenResultVs, true);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Loads the role result panel on demand for notifySelectIdentityResult.
     */
    private void inflateIdentityResultView() {
        checkSelf();
        if (CheckUtils.isNull(identityResultView)) {
            View view = GameUiHelper.inflateStubView(identityResultVs, true);
            ButterKnife.bind(this, view);
            // That bind cleared the fields outside the result view (the role picker among them,
            // which notifySelectIdentityResult then hides): the whole panel is bound again.
            checkSelf();
        }
    }

    /**
     * The inflated view itself is the picker, so it is cast and stored directly, then bound so any
     * fields inside it get filled.
     */
    private void inflateSelectIdentityView() {
        checkSelf();
        if (CheckUtils.isNull(selectIdentityView)) {
            KillSelectIdentityLayout selectIdentityLayout = (KillSelectIdentityLayout) GameUiHelper.inflateStubView(selectIdentityVs, true);
            this.selectIdentityView = selectIdentityLayout;
            ButterKnife.bind(this, selectIdentityView);
        }
    }

    /**
     * Starts the pre-game countdown in the banner and slides away any top-show images.
     */
    public void gameBeginCountDown(long duration) {
        inflateTipsLayout();
        killGameTipsLayout.gameStartCountdown(duration);
        hideTopShowView();
    }

    /**
     * Decides once whether the bottom entries fit: 150dp must fit into the screen height left
     * after 452dp. Does nothing if the store entry is unbound.
     */
    public void initView() {
        checkSelf();
        if (CheckUtils.isNotNull(storeEnterView)) {
            int screenHeight = ResourceUtils.getRealScreenHeight();
            // Example at 1dp = 3px: a 1800px screen leaves 1800 - 1356 = 444px, below the 450px
            // needed, so it counts as small; a 2000px screen leaves 644px and does not.
            float leftHeight = screenHeight - ResourceUtils.dipToPxFloat(1) * 452;
            float viewCurHeight = ResourceUtils.dipToPxFloat(1) * 150;

            TopLog.logDebug("storeEnterView leftHeight:" + leftHeight + ",viewCurHeight:" + viewCurHeight +
                    ",1dip:" + ResourceUtils.dipToPx(1) + ",screenHeight:" + screenHeight);

            // Not enough room left: shrink the store and gift entries and hide the identity entry
            if (viewCurHeight > leftHeight) {
                isSmallScreen = true;
                LayoutParams layoutParams = (LayoutParams) storeEnterView.getLayoutParams();
                // Fallback params are used only when the view has none: a 50dp square at bottom
                // start. The margins below apply either way.
                if (CheckUtils.isNull(layoutParams)) {
                    layoutParams = new LayoutParams(ResourceUtils.dipToPx(50), ResourceUtils.dipToPx(50));
                    layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                }
                layoutParams.setMargins(ResourceUtils.dipToPx(10), 0, ResourceUtils.dipToPx(10), ResourceUtils.dipToPx(24));
                storeEnterView.setLayoutParams(layoutParams);

                LayoutParams layoutParams1 = (LayoutParams) giftEnterView.getLayoutParams();
                if (CheckUtils.isNull(layoutParams1)) {
                    layoutParams1 = new LayoutParams(ResourceUtils.dipToPx(50), ResourceUtils.dipToPx(50));
                    layoutParams1.gravity = Gravity.START | Gravity.BOTTOM;
                }
                layoutParams1.setMargins(ResourceUtils.dipToPx(10), 0, ResourceUtils.dipToPx(10), ResourceUtils.dipToPx(24));
                giftEnterView.setLayoutParams(layoutParams1);

                // Hiding the role entry here pairs with setKillShowEnterView, which keeps it
                // hidden on small screens.
                ViewVisibleUtils.setVisibleGone(killShowEnterView, false);
            }
        }
    }

    /**
     * Forwards the seats that may be voted on and the timing to the banner, then clears the
     * top-show images.
     */
    public void voteTurnBegin(List<Integer> voteAbleSeatInfoList, long duration, int voteTime) {
        inflateTipsLayout();
        killGameTipsLayout.voteTurnBegin(voteAbleSeatInfoList, duration, voteTime);
        hideTopShowView();
    }

    /**
     * Swaps the role picker for the role result panel, fills it for the chosen identity and counts
     * down delay milliseconds before hiding it. selectedIdentity must be non-null, because a
     * switch on a null enum throws.
     */
    public void notifySelectIdentityResult(KillPlayerIdentity selectedIdentity, long delay) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateIdentityResultView();
        ViewVisibleUtils.setVisibleGone(selectIdentityView, false);
        ViewVisibleUtils.setVisibleGone(identityResultView, true);
        // Identities without a case, such as None, leave the texts and images from the previous
        // call in place.
        switch (selectedIdentity) {
            case People:
                TextViewUtils.setTextColor(identityResultIdentityTv, ResourceUtils.getColor2(R.color.color62E508));
                TextViewUtils.setText(identityResultIdentityTv, R.string.kill_identity_civilian);
                BitmapImageLoader.setResourceImage(identityResultIdentityIv, R.drawable.kill_select_identity_civilian);
                // The text image has separate right-to-left and left-to-right drawables, picked
                // from the context's layout direction.
                BitmapImageLoader.setResourceImage(identityResultIdentityTextIv, ActivityUiHelper.isRtl(getContext()) ?
                        R.drawable.kill_select_identity_civilian_ar : R.drawable.kill_select_identity_civilian_en);
                TextViewUtils.setText(identityResultIdentityDescTv, R.string.kill_game_select_identity_result_people_desc);
                break;
            case Killer:
                TextViewUtils.setTextColor(identityResultIdentityTv, ResourceUtils.getColor2(R.color.colorFF2900));
                TextViewUtils.setText(identityResultIdentityTv, R.string.kill_identity_killer);
                BitmapImageLoader.setResourceImage(identityResultIdentityIv, R.drawable.kill_select_identity_killer);
                BitmapImageLoader.setResourceImage(identityResultIdentityTextIv, ActivityUiHelper.isRtl(getContext()) ?
                        R.drawable.kill_select_identity_killer_ar : R.drawable.kill_select_identity_killer_en);
                TextViewUtils.setText(identityResultIdentityDescTv, R.string.kill_game_select_identity_result_kill_desc);
                break;
            case Police:
                TextViewUtils.setTextColor(identityResultIdentityTv, ResourceUtils.getColor2(R.color.color00CEFF));
                TextViewUtils.setText(identityResultIdentityTv, R.string.kill_identity_police);
                BitmapImageLoader.setResourceImage(identityResultIdentityIv, R.drawable.kill_select_identity_police);
                BitmapImageLoader.setResourceImage(identityResultIdentityTextIv, ActivityUiHelper.isRtl(getContext()) ?
                        R.drawable.kill_select_identity_police_ar : R.drawable.kill_select_identity_police_en);
                TextViewUtils.setText(identityResultIdentityDescTv, R.string.kill_game_select_identity_result_police_desc);
                break;
        }


        // Integer division truncates, so a delay of 5500 gives "5" followed by the unit string.
        String timeStr = delay / 1000 + ResourceUtils.getString2(R.string.kill_game_time_per);
        String content = ResourceUtils.getFormattedString(R.string.kill_game_select_identity_result_time, timeStr);
        SpannableString spannableString = new SpannableString(content);
        // Only the first occurrence of the time text in the formatted sentence is coloured; the
        // span covers exactly its length.
        int start = content.indexOf(timeStr);
        int end = start + timeStr.length();
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD00")), start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(identityResultIdentityTimeTv, spannableString);

        // A 1s-interval timer re-renders the same highlighted text. onTick fires right after
        // start(), so the first value shown is the full delay again. Each call cancels any running
        // timer, then creates a new one and overwrites the field.
        if (CheckUtils.isNotNull(identityResultCountDown)) {
            identityResultCountDown.cancel();
        }
        identityResultCountDown = new CountDownTimer(delay, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick rebuilds the sentence the same way; 2999 ms left reads as 2.
                String timeStr = millisUntilFinished / 1000 + ResourceUtils.getString2(R.string.kill_game_time_per);
                String content = ResourceUtils.getFormattedString(R.string.kill_game_select_identity_result_time, timeStr);
                SpannableString spannableString = new SpannableString(content);
                int start = content.indexOf(timeStr);
                int end = start + timeStr.length();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD00")), start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                TextViewUtils.setText(identityResultIdentityTimeTv, spannableString);
            }

            @Override
            public void onFinish() {
                identityResultCountDown = null;
                ViewVisibleUtils.setVisibleGone(identityResultView, false);
            }
        };
        identityResultCountDown.start();
    }

    /**
     * show toggles visibility; signGift chooses between the active entry, whose click posts
     * KILL_GIFT_ENTER to SocketManager, and the disabled look, whose click only shows a toast.
     */
    public void setGiftEnterViewVisible(boolean signGift, boolean show) {
        if (CheckUtils.isNotNull(giftEnterView)) {
            ViewVisibleUtils.setVisibleGone(giftEnterView, show);
            // When hiding, the background and click listener from the last shown state stay
            // attached.
            if (show) {
                if (signGift) {
                    giftEnterView.setBackgroundResource(R.drawable.kill_gift_enter);
                    ViewUtil.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SocketManager.getInstance().postEvent(SocketManager.KILL_GIFT_ENTER);
                        }
                    }, giftEnterView);
                } else {
                    giftEnterView.setBackgroundResource(R.drawable.ic_kill_gift_disable);
                    ViewUtil.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showToastRes(R.string.string_no_give_gift);
                        }
                    }, giftEnterView);
                }
            }
        }
    }

    /**
     * Shows the role entry for the given seat's identity and tags the view with it; it hides the
     * entry and clears the tag when the screen is small, the seat is null or the identity is
     * unknown.
     */
    public void setKillShowEnterView(GameSeatInfo gameSeatInfo) {

        if (isSmallScreen && CheckUtils.isNotNull(gameSeatInfo)) {
            ViewVisibleUtils.setVisibleGone(killShowEnterView, false);
            ViewUtil.setTag(killShowEnterView, null, R.id.info_tag);
            return;
        }

        if (CheckUtils.isNull(gameSeatInfo)) {
            ViewVisibleUtils.setVisibleGone(killShowEnterView, false);
            ViewUtil.setTag(killShowEnterView, null, R.id.info_tag);
            return;
        }

        // Visible only for a non-null identity other than None; the branches below set the
        // matching background and tag.
        ViewVisibleUtils.setVisibleGone(killShowEnterView, CheckUtils.isNotNull(gameSeatInfo.playerIdentity) && KillPlayerIdentity.None != gameSeatInfo.playerIdentity);
        KillPlayerIdentity identity = gameSeatInfo.playerIdentity;

        boolean isRtl = ActivityUiHelper.isRtl(getContext());
        if (KillPlayerIdentity.Killer == identity) {
            // The killer background uses a single drawable for both text directions, unlike the
            // other two roles.
            BitmapImageLoader.setBackgroundResourceSafely(killShowEnterView, R.drawable.kill_info_identity_killer_en);
            ViewUtil.setTag(killShowEnterView, identity, R.id.info_tag);
        } else if (KillPlayerIdentity.Police == identity) {
            BitmapImageLoader.setBackgroundResourceSafely(killShowEnterView, isRtl ? R.drawable.kill_info_identity_police_ar : R.drawable.kill_info_identity_police_en);
            ViewUtil.setTag(killShowEnterView, identity, R.id.info_tag);
        } else if (KillPlayerIdentity.People == identity) {
            BitmapImageLoader.setBackgroundResourceSafely(killShowEnterView, isRtl ? R.drawable.kill_info_identity_people_ar : R.drawable.kill_info_identity_people_en);
            ViewUtil.setTag(killShowEnterView, identity, R.id.info_tag);
        } else {
            ViewVisibleUtils.setVisibleGone(killShowEnterView, false);
            ViewUtil.setTag(killShowEnterView, null, R.id.info_tag);
        }
    }

    /**
     * Routes socket results by cmdId; any other id is ignored.
     */
    public void onKillGameNetResult(KillCommonHandler.Result result) {
        switch (result.cmdId) {
            case 3211539:
                inflateSelectIdentityView();
                // This branch casts, so results with this id must be
                // KillSelectIdentityHandler.Result instances.
                selectIdentityView.onSelectResult((KillSelectIdentityHandler.Result) result);
                break;
            case 3211529:
                // flag true clears the top show and ends the speaking state in the banner; false
                // tells the banner the request failed and shows a common error. Either way the
                // banner is used only if already inflated.
                if (result.flag) {
                    hideTopShowView();
                    if (CheckUtils.isNotNull(killGameTipsLayout)) {
                        killGameTipsLayout.userSpeakEnd();
                    }
                } else {
                    if (CheckUtils.isNotNull(killGameTipsLayout)) {
                        killGameTipsLayout.userEndSpeakFailed();
                    }
                    ErrorMessageUtils.showCommonError();
                }
                break;
        }
    }

    /**
     * Ends the vote turn: clears the top show, closes the banner's vote state, then shows the
     * full-screen result for the dead position.
     */
    public void voteTurnEnd(KillTrialTurnEndEntity result, GameSeatInfo userInfo) {
        hideTopShowView();
        inflateTipsLayout();
        killGameTipsLayout.voteTurnEnd();
        inflateFullScreenResultLayout();
        // The third argument is true here and false in dayLight(result, …); the shown duration
        // comes from showTime here and from allTime there.
        fullScreenResultLayout.voteTurnEnd(result.deadPos, userInfo, true, result.isHasLast, result.showTime);
    }

    /**
     * Same full-screen result as voteTurnEnd but for the night's outcome, and without touching the
     * banner or the top show.
     */
    public void dayLight(KillNightResultEntity result, GameSeatInfo userInfo) {
        inflateFullScreenResultLayout();
        fullScreenResultLayout.voteTurnEnd(result.deadPos, userInfo, false, result.isHasLast, result.allTime);
    }

    /**
     * Each part is hidden only if it exists, so this is safe to call before any panel has been
     * inflated.
     */
    public void hideTipView() {
        hideTopShowView();

        if (CheckUtils.isNotNull(killGameTipsLayout))
            killGameTipsLayout.hideTipView();

        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        ViewVisibleUtils.setVisibleGone(dialogTipLayout, false);
    }

    /**
     * A player counts as the acting killer only with a non-null seat, the Killer identity and not
     * out; that flag goes to the banner and decides the top show.
     */
    public void killerTurnBegin(long selectTime, GameSeatInfo userInfo) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();
        boolean isKiller = CheckUtils.isNotNull(userInfo) && KillPlayerIdentity.Killer == userInfo.playerIdentity && !userInfo.isHasOut;
        killGameTipsLayout.killerTurnBegin(selectTime, isKiller);
        if (isKiller) {
            // The gender images are hidden first so that only the role image slides in, followed
            // by the caption fade and the sound.
            ViewVisibleUtils.setVisibleGone(false, topShopMaleIv, topShopFemaleIv);

            TextViewUtils.setText(topShowDescTv, R.string.string_attacked_first);
            GamePictureLoader.loadResImageD(R.drawable.kill_show_killer, userTopShowIv);
            ViewAnimHelper.slideUpAndShow(userTopShowIv, 300, 230, 0);
            ViewAnimHelper.resetAndFadeIn(topShowDescView, 300, 300);
            KillGameController.playEffectSound(KillSoundType.MAFIAS_ACT);
        } else {
            // Every other player gets all top-show views hidden at once, without the slide-out.
            ViewVisibleUtils.setVisibleGone(false, userTopShowIv, topShopMaleIv, topShopFemaleIv, topShowDescView);
        }
    }

    /**
     * Ends the night attack turn: closes the banner state and opens the dialog tip with the seat
     * and position, then clears the top show and gender images.
     */
    public void killerTurnEnd(GameSeatInfo userInfo, int userPos) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();
        killGameTipsLayout.killTurnEnd();

        inflateDialogTipView();
        ViewVisibleUtils.setVisibleGone(dialogTipLayout, true);
        dialogTipLayout.killTurnEnd(userInfo, userPos);

        hideTopShowView();
        ViewVisibleUtils.setVisibleGone(false, topShopMaleIv, topShopFemaleIv);
    }

    public void blackDayCome() {
        inflateTipsLayout();
        killGameTipsLayout.blackDayCome();
        hideTopShowView();
    }

    /**
     * Overload with no result; only moves the banner to day and clears the top show.
     */
    public void dayLight() {
        inflateTipsLayout();
        hideTopShowView();
        killGameTipsLayout.dayLight();
    }

    /**
     * Shows the speaker's top-show image by gender, tells the banner who is speaking and plays a
     * sound. gender stays UNKNOWN when there is no seat or no top-show item.
     */
    public void userSpeak(GameSeatInfo userInfo, long speakTime, int userPos, boolean lastSpeak) {
        inflateTipsLayout();
        hideTopShowView();
        Gender gender = Gender.UNKNOWN;
        if (CheckUtils.isNotNull(userInfo)) {
            checkSelf();
            // Assumes gameUserInfo is set whenever userInfo is.
            KillerGoodsInfo goodsInfo = userInfo.gameUserInfo.getTopShow();
            if (CheckUtils.isNotNull(goodsInfo)) {
                // Female is assigned before the comparison so the item's gender can be tested
                // against it; the else branch changes it to Male.
                gender = Gender.Female;
                if (gender == goodsInfo.gendar) {
                    ViewVisibleUtils.setVisibleGone(topShopMaleIv, false);
                    // If the female image is still unbound, the method returns here, before the
                    // banner update and the sound.
                    if (CheckUtils.isNull(topShopFemaleIv))
                        return;
                    // The offsets 260 and 236 match the slide-out values that hideTopShowView uses
                    // for the same images.
                    KillGameUiUtils.slideInTopImage(topShopFemaleIv, goodsInfo.imgFid, 260);
                } else {
                    ViewVisibleUtils.setVisibleGone(topShopFemaleIv, false);
                    KillGameUiUtils.slideInTopImage(topShopMaleIv, goodsInfo.imgFid, 236);
                    gender = Gender.Male;
                }
            }
        }
        killGameTipsLayout.userSpeak(userInfo, speakTime, userPos, lastSpeak, gender);
        // Final words play one effect; a normal turn plays a sound chosen by the speaker's seat
        // position.
        if (lastSpeak) {
            KillGameController.playEffectSound(KillSoundType.LAST_WORDS);
        } else {
            KillGameController.playPlayerSpeak(userPos);
        }
    }

    /**
     * Mirrors killerTurnEnd for the police turn, passing the check result to the dialog tip.
     */
    public void policeTurnEnd(KillPoliceTurnEndEntity result, GameSeatInfo userInfo) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();
        killGameTipsLayout.policeTurnEnd();

        inflateDialogTipView();
        ViewVisibleUtils.setVisibleGone(dialogTipLayout, true);
        dialogTipLayout.policeTurnEnd(result, userInfo);

        hideTopShowView();
        ViewVisibleUtils.setVisibleGone(false, topShopMaleIv, topShopFemaleIv);
    }

    /**
     * Hides the full-screen result and starts the banner's wait for daylight.
     */
    public void waitingDayLight(long totalTime) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();
        hideTopShowView();
        killGameTipsLayout.waitingDayLight(totalTime);
    }

    /**
     * Same flow as killerTurnBegin for the police role, with a different caption and image and no
     * sound.
     */
    public void policeTurnBegin(long selectTime, GameSeatInfo userInfo) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        inflateTipsLayout();
        boolean isPolice = CheckUtils.isNotNull(userInfo) && KillPlayerIdentity.Police == userInfo.playerIdentity && !userInfo.isHasOut;
        killGameTipsLayout.policeTurnBegin(selectTime, isPolice);

        if (isPolice) {
            ViewVisibleUtils.setVisibleGone(false, topShopFemaleIv, topShopMaleIv);

            TextViewUtils.setText(topShowDescTv, R.string.string_discuss_with_teammates);
            GamePictureLoader.loadResImageD(R.drawable.kill_show_police, userTopShowIv);
            // The last argument is 310 here where killerTurnBegin passes 0.
            ViewAnimHelper.slideUpAndShow(userTopShowIv, 300, 230, 310);
            ViewAnimHelper.resetAndFadeIn(topShowDescView, 300, 310);
        } else {
            ViewVisibleUtils.setVisibleGone(false, userTopShowIv, topShopMaleIv, topShopFemaleIv, topShowDescView);
        }
    }

    /**
     * Inflates the intro panel on first call and shows it on every call.
     */
    public void showGameIntro() {
        checkSelf();
        if (CheckUtils.isNull(killGameIntroLayout)) {
            killGameIntroLayout = (KillGameIntroLayout) GameUiHelper.inflateStubView(introLayoutVs, true);
        }
        ViewVisibleUtils.setVisibleGone(killGameIntroLayout, true);
    }

    /**
     * Opens role picking: the banner always counts down totalTime, while the picker is shown and
     * started only when canBuyIdentity is true.
     */
    public void startSelectIdentity(AllocRoleBeginNtyEntity entity, boolean canBuyIdentity) {
        ViewVisibleUtils.setVisibleGone(fullScreenResultLayout, false);
        // The picker is inflated even when it will stay hidden, so selectIdentityView is bound for
        // later results.
        inflateSelectIdentityView();
        inflateTipsLayout();
        ViewVisibleUtils.setVisibleGone(identityResultView, false);
        ViewVisibleUtils.setVisibleGone(selectIdentityView, canBuyIdentity);
        killGameTipsLayout.selectIdentityCountDown(entity.totalTime);
        if (canBuyIdentity) {
            // The sounds play only when the local player may pay to pick; the picker is started
            // whenever buying is allowed.
            if (entity.meCanPaySelect) {
                KillGameController.playEffectSound(KillSoundType.GRABBING_IDENTITIES);
                KillGameController.playNoticeSound(KillSoundType.BG_SELECT_IDENTITY);
            }
            selectIdentityView.startSelectIdentity(entity.killIdentityInfos, entity.selectTime);
        }
    }

    /**
     * Forwards the waiting-room data to the banner after making sure it is inflated.
     */
    public void waitingUserEnterGame(AppCompatActivity activity, int seatLayoutSize, GameRoomInfo
            curRoomInfo, GameInfo gameInfo) {
        inflateTipsLayout();
        killGameTipsLayout.waitingUserEnterGame(activity, seatLayoutSize, curRoomInfo, gameInfo);
    }

    /**
     * Inflates the end-of-game panel on first call and refreshes it with both teams' results on
     * every call.
     */
    public void showGameEndResult(List<KillGameResultBean> people, List<KillGameResultBean> killer, boolean isPeopleWin, int winnerCount, boolean policeSelfOut) {
        checkSelf();
        if (CheckUtils.isNull(gameEndResultLayout)) {
            gameEndResultLayout = (KillGameResultLayout) GameUiHelper.inflateStubView(gameResultVs, true);
        }
        gameEndResultLayout.show(people, killer, isPeopleWin, winnerCount, policeSelfOut);
    }

    /**
     * checkSelf runs first so the message list is bound before use.
     */
    public void updateLiveMessage(List<KillGameMessageEntity> messageGroup) {
        checkSelf();
        killGameMessageLayout.updateMessage(messageGroup);
    }

    public void updateSingleLiveMessage(KillGameMessageEntity killGameMessageGroupEntity) {
        checkSelf();
        killGameMessageLayout.updateSingleMessage(killGameMessageGroupEntity);
    }

    /**
     * Hides the top-show views at once, without slide-out, then hides the banner if it exists.
     */
    public void gameEnd() {
        ViewVisibleUtils.setVisibleGone(false, userTopShowIv, topShopFemaleIv, topShopMaleIv, topShowDescView);
        if (CheckUtils.isNull(killGameTipsLayout)) {
            return;
        }
        killGameTipsLayout.hideTipView();
    }

    /**
     * Binds against the whole layout only while a sentinel image is null; once both are bound,
     * calls do nothing.
     */
    public void checkSelf() {
        if (CheckUtils.isNull(topShopMaleIv) || CheckUtils.isNull(topShopFemaleIv)) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Unlike the other message methods this skips checkSelf, so the message layout must already be
     * bound.
     */
    public void updateMessageWithFriend(KillGameMessageEntity killGameMessageGroupEntity) {
        killGameMessageLayout.updateMessageWithFriend(killGameMessageGroupEntity);
    }

    /**
     * Inflates the avatar panel on first call, then shows the vote counts on every call.
     */
    public void showVoteResultAvatar(List<KillGameVoteDialogResultBean> killGameVoteResultBeens, int maxVoteCount,
                                     int totalVotedCount, boolean showNoVoted) {
        checkSelf();
        if (CheckUtils.isNull(killGameVoteResultAvatarLayout)) {
            killGameVoteResultAvatarLayout = (KillGameVoteResultAvatarLayout) GameUiHelper.inflateStubView(voteResultAvatarLayoutVs, true);
        }
        killGameVoteResultAvatarLayout.show(killGameVoteResultBeens, maxVoteCount, totalVotedCount, showNoVoted);
    }

    public void hideMessageLayout() {
        checkSelf();
        killGameMessageLayout.hideMessageLayout();
    }

    public void clearLiveMessage() {
        checkSelf();
        killGameMessageLayout.clearMessage();
    }

    /**
     * Reads the count without checkSelf, so the message layout must already be bound.
     */
    public int getLiveMessageSize() {
        return killGameMessageLayout.getCount();
    }

    /**
     * Shows the winners' panel and starts the game-end background sound.
     */
    public void showVictoryUser(boolean isPeopleWin, int winnerCount) {
        inflateUserVictoryLayout();
        killGameUserVictoryLayout.showVictoryUser(isPeopleWin, winnerCount);
        KillGameController.playNoticeSound(KillSoundType.BG_GAME_END);
    }

    private void inflateUserVictoryLayout() {
        checkSelf();
        if (CheckUtils.isNull(killGameUserVictoryLayout)) {
            final View userVictoryView = GameUiHelper.inflateStubView(userVictoryResultVs, true);
            // A null inflate result skips the bind, leaving killGameUserVictoryLayout null.
            if (CheckUtils.isNotNull(userVictoryView)) {
                ButterKnife.bind(this, userVictoryView);
            }
        }
    }

    /**
     * Does nothing if the victory panel was never inflated.
     */
    public void hideVictoryUser() {
        if (CheckUtils.isNotNull(killGameUserVictoryLayout)) {
            killGameUserVictoryLayout.hideVictoryUser();
        }
    }

    @OnClick({R.id.id_kill_store_enter_view, R.id.id_kill_show_enter_view})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_kill_store_enter_view:
                SocketManager.getInstance().postEvent(SocketManager.KILL_STORE_ENTER);
                break;
            case R.id.id_kill_show_enter_view:
                // The context must be an AppCompatActivity, because the dialog needs its fragment
                // manager.
                final AppCompatActivity activity = (AppCompatActivity) getContext();
                // The identity is the tag stored by setKillShowEnterView.
                final KillPlayerIdentity identity = (KillPlayerIdentity) ViewUtil.getTag(view, R.id.info_tag);
                KillIdentityIntroDialog.showIdentity(activity.getSupportFragmentManager(), identity);
                break;
        }
    }

    /**
     * The caption hides at once; each image slides out only while visible, with offsets matching
     * those used when it slid in.
     */
    private void hideTopShowView() {
        ViewVisibleUtils.setVisibleGone(topShowDescView, false);
        if (ViewUtil.isVisibility(userTopShowIv)) {
            KillGameUiUtils.slideOutVertical(userTopShowIv, 300, 230);
        }

        if (ViewUtil.isVisibility(topShopFemaleIv)) {
            KillGameUiUtils.slideOutVertical(topShopFemaleIv, 500, 260);
        }

        if (ViewUtil.isVisibility(topShopMaleIv)) {
            KillGameUiUtils.slideOutVertical(topShopMaleIv, 500, 236);
        }
    }
}
