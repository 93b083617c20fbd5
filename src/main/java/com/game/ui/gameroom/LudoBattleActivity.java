/*
 * Runs the Ludo battle entry screen: the player picks quick or classic play and a coin level, then
 * starts a match or is asked to recharge. Each resume requests battle award info, and
 * onBattleAwardInfoHandler stores the awards, ban state and rank data, fills the coin selector and
 * calls refreshStartButton to set buttonState. startMatch reads awardsInfo, buttonState and the
 * coin balance to show a toast, open the pay dialog, or launch LudoCoinModeMatchActivity with the
 * chosen settings. A looping video plays behind the screen, and a polled runnable hides the cover
 * image once playback has really begun.
 */
package com.game.ui.gameroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.event.LudoBattleModePlayerBeKickedOutEvent;

import bigdata.BigDataEvent;
import bigdata.BigDataManager;

import app.game.GameApiRequests;
import app.links.LinkHandler;
import app.nav.ActivityLauncher;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.RechargeTypeEnum;
import com.game.model.RoomFromType;
import com.game.model.user.BattleAwardsInfo;
import com.game.net.apihandler.BattleAwardInfoHandler;
import com.game.ui.dialog.LudoBattleHelpDialog;
import com.game.ui.dialog.LudoCoinModeBeKickedoutDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.ReboundPromptDialog;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.KickoffReBounceEvent;
import com.game.util.activity.GameCoinNavigator;
import com.game.widget.BattleCoinSelectLayout;
import com.game.widget.BattleItemListener;
import com.game.widget.FullVideoView;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.squareup.otto.Subscribe;

import java.util.Collections;

import libx.android.billing.JustPay;

import widget.ui.textview.MicoTextView;

/**
 * 飞行棋战争
 */
public class LudoBattleActivity extends MDBaseFullScreenActivity {

    /**
     * True until the first onResume has sent the award info request; later resumes take the
     * delayed path instead.
     */
    private boolean     firstResume;
    /**
     * Passed to coinSelect.setViewPagerData with each successful response; set true before a
     * normal start and false after a banned start attempt or a later resume.
     */
    private boolean     autoJump;
    /**
     * Main-looper handler that playRunnable uses to re-post itself; set to null once the cover
     * image is hidden, which ends that loop.
     */
    private Handler     mainHandler;
    private RelativeLayout playParent;
    private boolean classicSelected = true; //true表示快速模式,false表示经典模式

    /**
     * Rank page link from the award response; when it is empty the rank tap opens the fixed
     * "not.data" link.
     */
    private String rankUrl;
    private LinearLayout   coinLayout;
    private LinearLayout   rankLayout;
    private ImageView      classicBtn;
    private ImageView      quickBtn;
    private ImageView      modeTitle;
    private ImageView      startBtn;
    private ImageView      backBtn;
    private ImageView      helpBtn;
    private MicoTextView   tipsText;
    private MicoTextView   coinNumText;
    private MicoImageView  dayRankAvatar;
    private MicoImageView  weekRankAvatar;

    private MediaPlayer    bgMediaPlayer;
    private BaseDialogFragment        reboundDialog;
    /**
     * Starts as LudoQuick to match classicSelected being true; sent to the match screen as the
     * "gameId" extra.
     */
    private int            gameType = GameType.LudoQuick.value;
    // 开始按钮状态：1金币不足，4可开始，5被禁止
    private int            buttonState;

    /**
     * Copied from the award response; any value above zero forces buttonState to 5 in
     * refreshStartButton.
     */
    private int                bannedTime;
    /**
     * Text of the toast shown on a banned start; startMatch swaps in the network error string when
     * it is empty.
     */
    private String             bannedTip;
    private FullVideoView      videoBg;
    /**
     * Flag icon from the award response, passed on as the "myNationalFlag" extra.
     */
    private String             nationalFlag;
    private ImageView          bgPlaceholder;
    /**
     * Null until a successful award response and reset to null on a failed one; refreshStartButton
     * and startMatch both check it before doing anything.
     */
    private BattleAwardsInfo   awardsInfo;
    private BattleCoinSelectLayout coinSelect;
    /**
     * Finds the Activity behind a view by walking the ContextWrapper chain through getBaseContext
     * until an Activity turns up. Returns null if the view is null or the chain ends without one.
     * The click handlers use it to get a launching Activity from a view.
     */
    public static Activity getActivityFromView(View view) {
        Context context;
        if (null != view) {
            context = view.getContext();
        } else {
            return null;
        }
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Points the video view at the raw battle_bg resource. Once the video is prepared it keeps the
     * player, turns on looping, starts playback and posts the polling runnable. If playback fails,
     * the video view is hidden and returning true marks the error as handled, so the cover image
     * stays. Called from onCreate and again from onRestart.
     */
    private void setupVideoBackground() {
        videoBg.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.battle_bg));
        videoBg.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                bgMediaPlayer = player;
                bgMediaPlayer.setLooping(true);
                videoBg.start();
                // The polling runnable is created later in onCreate; this post only runs in the
                // prepare callback.
                videoBg.post(playRunnable);
            }
        });
        videoBg.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoBg.setVisibility(View.GONE);
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mainHandler = new Handler(getMainLooper());
        // With autoJump true, the first award response lets the coin selector jump on its own.
        autoJump = true;

        firstResume = true;
        setContentView(R.layout.include_game_room_main_layout_ludo_mode_choose);

        coinNumText = (MicoTextView) findViewById(R.id.id_coin_num_text);
        // Shows the cached coin balance; each successful award response sets it again.
        coinNumText.setText("" + MeExtendPref.getMicoCoin());
        playParent = (RelativeLayout) findViewById(R.id.play_parent);
        dayRankAvatar = (MicoImageView) findViewById(R.id.day_rank_avatar);
        weekRankAvatar = (MicoImageView) findViewById(R.id.week_rank_avatar);
        coinLayout = (LinearLayout) findViewById(R.id.id_coin_layout);
        rankLayout = (LinearLayout) findViewById(R.id.id_rank_layout);
        classicBtn = (ImageView) findViewById(R.id.classic_btn);
        quickBtn = (ImageView) findViewById(R.id.quick_btn);
        coinSelect = (BattleCoinSelectLayout) findViewById(R.id.coin_select);
        // 视频背景：先显示封面图片，视频开始播放后隐藏图片
        bgPlaceholder = (ImageView) findViewById(R.id.ludo_bg_placeholder);
        videoBg = (FullVideoView) findViewById(R.id.ludo_video_bg);
        setupVideoBackground();
        modeTitle = (ImageView) findViewById(R.id.mode_title);
        startBtn = (ImageView) findViewById(R.id.ludo_mode_start);
        tipsText = (MicoTextView) findViewById(R.id.tips);
        startBtn.setImageResource(R.drawable.battle_play_btn);
        backBtn = (ImageView) findViewById(R.id.ludo_mode_back);
        helpBtn = (ImageView) findViewById(R.id.ludo_help_inner);

        // Checks every 10 ms whether the player is playing and past position 0, and only then
        // hides the cover image, so the image never gives way to a blank frame. Once the image is
        // hidden, clearing both the runnable and the handler stops the re-posting. Any exception
        // is only logged.
        playRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (bgMediaPlayer != null && bgMediaPlayer.isPlaying() && bgMediaPlayer.getCurrentPosition() > 0) {
                        bgPlaceholder.setVisibility(View.GONE);
                    }
                    if (bgPlaceholder.getVisibility() == View.GONE) {
                        playRunnable = null;
                        mainHandler = null;
                    } else {
                        if (mainHandler != null) {
                            mainHandler.postDelayed(playRunnable, 10);
                        }
                    }
                } catch (Exception e) {
                    LogFacade.debug("LudoBattleActivity","runnablePlay not good " + e.toString());
                }
            }
        };

        classicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isFastClick()) {
                    return;
                }
                // Acts only when quick mode is currently selected, so repeated taps on classic
                // change nothing; it swaps both images and switches gameType to classic Ludo.
                if (classicSelected) {
                    classicBtn.setImageResource(R.drawable.battle_event_classic_selected);
                    quickBtn.setImageResource(R.drawable.battle_event_quick_disable);
                    classicSelected = false;
                    gameType = GameType.Ludo.value;
                }

            }
        });

        rankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rank tap with a URL sends an analytics event before opening the link.
                if (!TextUtils.isEmpty(rankUrl)) {
                    TopLog.logDebug("LudoModeActivity to rankUrl: " + rankUrl);
                    BigDataManager.send2(new BigDataEvent.Builder("other_battle_rankbutton_click").build());
                    LinkHandler.openLink(getActivityFromView(coinLayout),rankUrl);
                } else {
                    LinkHandler.openLink(getActivityFromView(coinLayout),"not.data");
                }
            }
        });

        quickBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isFastClick()) {
                    return;
                }
                // Mirror of the classic handler: acts only when classic is selected and restores
                // the quick images and gameType.
                if (!classicSelected) {
                    classicBtn.setImageResource(R.drawable.battle_event_classic_disable);
                    quickBtn.setImageResource(R.drawable.battle_event_quick_selected);
                    classicSelected = true;
                    gameType = GameType.LudoQuick.value;
                }
            }
        });
        coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameCoinNavigator.openGameCoinWithType(getActivityFromView(coinLayout), RechargeTypeEnum.RECHARGE_COIN);
            }
        });

        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only in the banned state does a tap get an extra 2 second guard, because each
                // banned start sends a new award request and shows a toast.
                if (buttonState == 5) {
                    if (CheckUtils.isFastClickWithin(2000L)) {
                        return;
                    }
                }
                startMatch();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isFastClick()) {
                    return;
                }
                LudoBattleHelpDialog.show(getSupportFragmentManager());
            }
        });

        // Tapping a coin item starts the match at once; selecting an item changes the entry fee,
        // so the button state is worked out again.
        coinSelect.setBattleItemListener(new BattleItemListener() {
            @Override
            public void onItemClick(int position) {
                startMatch();
            }

            @Override
            public void onItemSelect(int position) {
                refreshStartButton();
            }
        });

        // Runs after layout so modeTitle has its real window position. The gap is half the screen
        // height minus the title's top minus 230dp, and half of it becomes the selector's top
        // margin. For example, with height 2000, title top 300 and 230dp as 690 px, the gap is
        // 1000 - 300 - 690 = 10 and the margin is 5. A negative gap leaves the margin unchanged.
        playParent.post(new Runnable() {
            @Override
            public void run() {
                int[] locations = new int[2];
                modeTitle.getLocationInWindow(locations);
                final int placeholder = (ResourceUtils.getRealScreenHeight() / 2) - locations[1] - ResourceUtils.dipToPx(230.0F);
                if (placeholder < 0) return;
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) coinSelect.getLayoutParams();
                lp.topMargin = placeholder / 2;
                coinSelect.setLayoutParams(lp);
            }
        });
    }

    private Runnable playRunnable;

    /**
     * Does nothing before award info arrives. State 1 (balance below the selected entry fee) and
     * state 4 (enough coins) show the same image. A positive bannedTime then overrides both with
     * state 5 and the disabled image, so the ban check has to come last.
     */
    private void refreshStartButton() {

        if (awardsInfo == null) return;
        if (MeExtendPref.getMicoCoin() < coinSelect.getEnterCoin()) {
            buttonState = 1;
            startBtn.setImageResource(R.drawable.battle_play_btn);
        } else {
            buttonState = 4;
            startBtn.setImageResource(R.drawable.battle_play_btn);
        }
        if (bannedTime > 0) {
            buttonState = 5;
            startBtn.setImageResource(R.drawable.battle_disable_play_btn);
        }
    }

    /**
     * Checks run in a fixed order: no award info gives a network error toast, then the banned
     * state, then the coin balance against the selected entry fee.
     */
    private void startMatch() {
        if (awardsInfo == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.string_network_error_check), Toast.LENGTH_SHORT).show();
            return;
        }
        if (buttonState == 5) {
            // A banned start turns off auto jump and asks for fresh award info, so a ban that has
            // ended clears on the next response.
            autoJump = false;
            GameApiRequests.getBattleAwardInfo(getPageName());
            if (TextUtils.isEmpty(bannedTip)) {
                bannedTip = getString(R.string.string_network_error_check);
            }
            Toast.makeText(getApplicationContext(), bannedTip, Toast.LENGTH_SHORT).show();
            return;
        }
        autoJump = true;
        if (MeExtendPref.getMicoCoin() < coinSelect.getEnterCoin()) {
            long coin = coinSelect.getEnterCoin();
            // The pay dialog is tagged LudoCoinModeEntranceFee, which is the only pay source
            // onRechargeSuccessEvent reacts to.
            MDBasePayDialogFragment.create(getSupportFragmentManager(), RoomFromType.OTHER, PaySource.LudoCoinModeEntranceFee, coin, null, PayStatSource.unKnow);
        } else {
            ActivityLauncher.startWithConfigurer(getActivityFromView(startBtn), LudoCoinModeMatchActivity.class, new ActivityLauncher.IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    // "mode" and "battle_level_mode" both carry the selector's match mode,
                    // "rewardProsperity" is always 0, and the room mode is always 1v1.
                    intent.putExtra("gameId", gameType);
                    intent.putExtra("rewardCoin", coinSelect.getCurPrizeCoin());
                    intent.putExtra("rewardProsperity", 0);
                    intent.putExtra("isFree", coinSelect.isFree());
                    intent.putExtra("myNationalFlag", nationalFlag);
                    intent.putExtra("mode", coinSelect.getMatchMode());
                    intent.putExtra("entranceFee", coinSelect.getEnterCoin());
                    intent.putExtra("battle_level_mode", coinSelect.getMatchMode());
                    intent.putExtra("game_mode_type",PbGameCommon.GameRoomModeType.GameRoomModeType_1v1.getNumber());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Billing results go to JustPay first; only results it does not consume reach the
        // superclass.
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onBattleAwardInfoHandler(BattleAwardInfoHandler.Result result) {
        // Responses are matched by this page's name, so award replies requested by other screens
        // are ignored.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        if (result.flag) {
            TopLog.logDebug("onBattleAwardInfoHandler flag true : " + result.awards.toString());
            awardsInfo = result.awards;

            // Sorts the activity list in place, by its elements' natural order, before the
            // selector gets it.
            Collections.sort(awardsInfo.activityInfoList);
            bannedTime = awardsInfo.bannedTime;
            bannedTip = awardsInfo.bannedTip;
            coinNumText.setText("" + MeExtendPref.getMicoCoin());
            nationalFlag = awardsInfo.nationalFlagIcon;
            coinSelect.setViewPagerData(awardsInfo, autoJump);
            rankUrl = result.awards.rankUrl;
            if (!TextUtils.isEmpty(result.awards.dayFirstRankFid)) {
                dayRankAvatar.setVisibility(View.VISIBLE);
                GameAvatarLoader.loadProfileImage(result.awards.dayFirstRankFid, GameImageSource.MID, dayRankAvatar);
            }
            if (!TextUtils.isEmpty(result.awards.weekFirstRankFid)) {
                weekRankAvatar.setVisibility(View.VISIBLE);
                GameAvatarLoader.loadProfileImage(result.awards.weekFirstRankFid, GameImageSource.MID, weekRankAvatar);
            }

            // Run last so the button state uses the new ban time and balance.
            refreshStartButton();
        } else {
            // A failed response clears awardsInfo, so startMatch shows the network error toast
            // until a later request succeeds.
            awardsInfo = null;
            coinSelect.setViewPagerData(null, false);
            TopLog.logDebug("onBattleAwardInfoHandler flag false : " + result.errorCode);
        }
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // Any non-null game event turns off the selector's auto jump, not only the rebound
            // case below.
            coinSelect.setAutoJump(false);
            GameEventType type = event.gameEventType;
            if (GameEventType.BEING_KICK_OUT_BY_REBOUND == type) {
                KickoffReBounceEvent reBounceEvent = (KickoffReBounceEvent) event.extendInfo;
                // Only a rebound kick with gameMode 3 shows the prompt dialog here.
                if (reBounceEvent.gameMode == 3) {
                    TopLog.logDebug("LudoBattleActivity receive battle BEING_KICK_OUT_BY_REBOUND");
                    reboundDialog = ReboundPromptDialog.newInstance(getSupportFragmentManager(), reBounceEvent.name);
                }
            }
        }
    }

    @Subscribe
    public void onLudoBattleModePlayerBeKickedOutEvent(LudoBattleModePlayerBeKickedOutEvent event){
        // Shows the kicked-out dialog for every such event, with no filtering.
        LudoCoinModeBeKickedoutDialog.show(getSupportFragmentManager(), event);
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        if (CheckUtils.isNotNull(event)) {
            // Only recharges made for the entrance fee matter. After fresh award info is requested
            // and auto jump is off, startMatch runs 300 ms later and checks the current balance
            // against the entry fee again.
            if (event.paySource == PaySource.LudoCoinModeEntranceFee) {
                GameApiRequests.getBattleAwardInfo(getPageName());
                TopLog.logDebug("LudoBattleActivity onRechargeSuccessEvent success");
                coinSelect.setAutoJump(false);
                backBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startMatch();
                    }
                }, 300);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Sets the video source and listeners again when the activity comes back from being
        // stopped.
        setupVideoBackground();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume asks for award info right away. Later resumes turn off auto jump so the
        // selector keeps its position, and ask again after 250 ms.
        if (firstResume) {
        	GameApiRequests.getBattleAwardInfo(getPageName());
            firstResume = false;
        } else {
            autoJump = false;
            backBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GameApiRequests.getBattleAwardInfo(getPageName());
                }
            }, 250);
        }
    }
}
