/*
 * Runs the card-draw screen. On create it applies the cached draw config (text, panel colors, two
 * images and a free-draw countdown), hands its view stubs to the TopShowCardManager singleton and
 * asks the server for fresh draw info and coin balances. A single-draw or ten-draw click records
 * pendingCount, passes through ensureSexSelected, then picks free, ticket or coin payment and
 * either opens a pay dialog or sends the draw request. Results arrive as bus events: draw results
 * are stored on the manager and the result-animation listeners are installed, info results
 * re-apply the config, and a sex change or a recharge replays a waiting draw. The manager's config
 * field is the state shared by the buttons, the draw methods and the result handlers; while it is
 * null a draw only shows an error and re-requests info.
 */
package com.game.ui.toptopshow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.game.StoreRequests;
import app.game.TopShowApi;
import app.game.pref.GameActivityCache;
import base.common.app.AppInfoUtils;
import base.common.time.DateFormatter;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.MeExtendHelper;

import butterknife.BindView;
import butterknife.OnClick;

import bus.event.StateChangeEvent;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.RoomFromType;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.topshow.TopShowCardConfig;
import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardType;
import com.game.net.apihandler.GetTopshowSexHandler;
import com.game.net.apihandler.TopShowCardLotteryHandler;
import com.game.net.apihandler.TopShowCardLotteryInfoHandler;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.TopshowSexSelectDialog;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.toptopshow.utils.TopShowCardManager;
import com.game.util.SoundPlayer;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.GameViewStub;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import logging2.GameLog;

import tip.UpdateTipManager;

import libx.android.billing.JustPay;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

import java.util.List;

public class TopShowCardActivity extends MDBaseFullScreenActivity {
    @BindView(R.id.id_bg_iv)
    ImageView bgIv;
    @BindView(R.id.id_top_show_card_close_iv)
    ImageView closeIv;
    @BindView(R.id.top_show_shopping_box_iv)
    ImageView boxIv;
    @BindView(R.id.id_topshow_card_top_show_animation_layout_vs)
    GameViewStub topshowCardAnimationLayoutVs;
    @BindView(R.id.id_topshow_card_bottom_btn_layout_vs)
    GameViewStub topshowCardBottomBtnLayoutVs;
    private LoadingDialog loadingDialog;

    @BindView(R.id.id_top_show_card_left_iv)
    MicoImageView hotTopShowLeftIv;
    @BindView(R.id.id_top_show_card_right_iv)
    MicoImageView hotTopShowRightIv;
    @BindView(R.id.id_free_time_count_down_tv)
    MicoTextView countDownTv;
    @BindView(R.id.id_free_time_count_down_view)
    View countDownView;
    /**
     * Kept so a running countdown can be stopped before a new one starts and when the activity is
     * destroyed; null whenever no countdown runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * Resolved once when the activity is constructed and used as the prefix of every countdown
     * text.
     */
    private String freeTimeText = ResourceUtils.getString2(R.string.string_game_draw_free_once_time);
    @BindView(R.id.id_top_show_card_left_bg_view)
    View leftBgView;
    @BindView(R.id.id_top_show_card_right_bg_view)
    View rightBgView;
    @BindView(R.id.id_top_show_card_text_tv)
    TextView textTv;

    /**
     * Draw size (1 or 10) waiting on sex selection, or -1 for none. Click handlers set it before
     * ensureSexSelected, lotteryOnce and lotteryTenTimes reset it on entry, and
     * onGendarModifyEvent reads it to replay the draw.
     */
    private int pendingCount = -1;
    /**
     * Created lazily in initLotteryListeners; onDestroy releases it with soundId and sets it back
     * to null.
     */
    private SoundPlayer soundPlayer;
    private int soundId;

    private void initViews() {
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        // Not cancelable, so the back key cannot dismiss it while a request is in flight; the
        // result handlers dismiss it.
        loadingDialog.setCancelable(false);
        // 初始化图层
        BitmapImageLoader.setResourceImage(bgIv, R.drawable.bg_top_show_card);
        BitmapImageLoader.setResourceImage(closeIv, R.drawable.btn_dialog_close);
        BitmapImageLoader.setResourceImage(boxIv, R.drawable.top_show_shopping_box_light);
        // The cached config is applied and stored on the manager before the manager receives its
        // stubs and adapter.
        refreshTopShowConfig();
        TopShowCardManager.getInstance().setStubs(topshowCardBottomBtnLayoutVs, topshowCardAnimationLayoutVs);
        TopShowCardManager.getInstance().initAdapter(true);
        bindLotteryListeners();
    }

    private void cancelCountDown() {
        // Nulling the field after cancelling makes repeated calls harmless, since the null check
        // then skips them.
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void refreshTopShowConfig() {
        // The cached config may be null. In that case the built-in colors and image ids below are
        // used, the text stays null so textTv is hidden, and the countdown is hidden because
        // hasFreeActivity stays false.
        TopShowCardConfig config = GameActivityCache.getLotteryConfig();
        TopShowCardManager.getInstance().config = config;
        // 免费抽奖触发条件：服务器配置了活动开启，且抽奖免费
        // 倒计时条件：开启了免费抽奖，且存在倒计时
        String text = null;
        String bg1 = "#F79031";
        String bg2 = "#7DCDFE";
        String topshow1 = "711427381044551682";
        String topshow2 = "711427474236743682";
        long freeLottery = 0;
        boolean hasFreeActivity = false;
        if (CheckUtils.isNotNull(config)) {
            // Arabic locales get docAr, and every other language gets docEn.
            if (BaseLanguageUtils.isArabic()) {
                text = config.docAr;
            } else {
                text = config.docEn;
            }
            bg1 = config.bg1;
            bg2 = config.bg2;
            topshow1 = config.topshow1;
            topshow2 = config.topshow2;
            freeLottery = config.freeLottery;
            hasFreeActivity = config.isHasFreeActivity;
        }
        // With the defaults (false, 0) this only hides the countdown view.
        startCountDown(hasFreeActivity, freeLottery);
        TextViewUtils.setText(textTv, text);
        // Hidden when the text is null or blank.
        ViewVisibleUtils.setVisibleGone(textTv, CheckUtils.isNotBlank(text));

        // This holds half the screen width, and the height is that half times 2.0022. For a 1080
        // px screen: 540 and (int) 1081.188 = 1081. Integer division then truncates the panel size
        // to 540*148/180 = 444 wide and 1081*340/364 = 1009 high.
        int screenWidth = ResourceUtils.getScreenWidth() / 2;
        int screenHeight = (int)(screenWidth * 2.0022f);

        FrameLayout.LayoutParams leftLayoutParams = (FrameLayout.LayoutParams) leftBgView.getLayoutParams();
        // A view without layout params gets new centered MATCH_PARENT params, whose width and
        // height are overwritten just below.
        if (CheckUtils.isNull(leftLayoutParams)) {
            leftLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            leftLayoutParams.gravity = Gravity.CENTER;
        }
        leftLayoutParams.width = screenWidth * 148 / 180;
        leftLayoutParams.height = screenHeight * 340 / 364;

        FrameLayout.LayoutParams rightLayoutParams = (FrameLayout.LayoutParams) rightBgView.getLayoutParams();
        if (CheckUtils.isNull(rightLayoutParams)) {
            rightLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rightLayoutParams.gravity = Gravity.CENTER;
        }
        // Both panels always get the size computed for the left one.
        rightLayoutParams.width = leftLayoutParams.width;
        rightLayoutParams.height = leftLayoutParams.height;

        leftBgView.setLayoutParams(leftLayoutParams);
        rightBgView.setLayoutParams(rightLayoutParams);

        // Color.parseColor throws on a null or malformed value. Both colors share one try, so if
        // bg1 fails, bg2 is not applied either, and the error is only logged.
        try {
            BitmapImageLoader.setBackgroundColorSafely(leftBgView, Color.parseColor(bg1));
            BitmapImageLoader.setBackgroundColorSafely(rightBgView, Color.parseColor(bg2));
        } catch (Throwable throwable) {
            GameLog.logThrowable(throwable);
        }
        // Both panel images are loaded at original size from the topshow1 and topshow2
        // identifiers.
        GameImageSource imageSource = GameImageSource.ORIGIN_IMAGE;
        GamePictureLoader.loadPicPresetD(topshow1, imageSource, hotTopShowLeftIv);
        GamePictureLoader.loadPicPresetD(topshow2, imageSource, hotTopShowRightIv);
    }

    /**
     * 启动倒计时
     * @param hasFreeActivity 是否有免费抽奖活动
     * @param freeLottery 免费的倒计时
     */
    private void startCountDown(boolean hasFreeActivity, long freeLottery) {
        // Any running timer is cancelled first, so repeated config refreshes never leave two
        // timers updating the same view.
        cancelCountDown();
        // The countdown runs only when a free activity exists and seconds remain. freeLottery is
        // in seconds: 90 becomes 90000 ms, ticking once a second.
        if (hasFreeActivity && freeLottery > 0) {
            long millis = freeLottery * 1000;
            ViewVisibleUtils.setVisibleGone(countDownView, true);
            // Shows the full remaining duration at once instead of leaving the old text until the
            // first tick.
            TextViewUtils.setText(countDownTv, freeTimeText + " " + DateFormatter.formatDurationLong(millis));
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TextViewUtils.setText(countDownTv, freeTimeText + " " + DateFormatter.formatDurationLong(millisUntilFinished));
                }
                @Override
                public void onFinish() {
                    // 此时已经可以免费抽奖了
                    ViewVisibleUtils.setVisibleGone(countDownView, false);
                    // 刷新信息
                    TopShowApi.getTopShowCardLotteryInfo(getPageName());
                }
            };
            // onFinish hides the countdown and re-requests draw info. The info result handler then
            // calls refreshTopShowConfig, which starts or hides the countdown according to the
            // values it reads.
            countDownTimer.start();
        } else {
            ViewVisibleUtils.setVisibleGone(countDownView, false);
        }
    }

    private void initLotteryListeners() {
        // Called after a successful draw result. In the order passed, the five listeners are: draw
        // once, draw ten, show all results, show the next result, and hide the shopping animation.
        // The draw listeners follow the same pendingCount and sex-check path as the main buttons.
        TopShowCardManager.getInstance().playBoxOpenAnimation(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingCount = 1;
                if (!ensureSexSelected()) {
                    lotteryOnce();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingCount = 10;
                if (!ensureSexSelected()) {
                    lotteryTenTimes();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while the manager reports a result is already being shown, so
                // results cannot be skipped in the middle of showing.
                if (!TopShowCardManager.getInstance().resultShowing) {
                    TopShowCardManager.getInstance().showAllCardResults(false);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TopShowCardManager.getInstance().resultShowing) {
                    TopShowCardManager.getInstance().showNextCardResult(false);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopShowCardManager.getInstance().setShoppingAnimationVisible(false, false);
            }
        });

        // The player is created only once per activity, but the sound resource is loaded again on
        // every successful draw.
        if (CheckUtils.isNull(soundPlayer)) {
            soundPlayer = new SoundPlayer();
        }
        soundId = soundPlayer.loadResource(R.raw.top_show_box_audio_5s, 1);
    }

    private void bindLotteryListeners() {
        // Refreshes the button text with a null config, then binds the same single and ten-draw
        // handlers used by the animation layer.
        TopShowCardManager.getInstance().updateButtonsDesc(null, true);
        TopShowCardManager.getInstance().bindButtonClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingCount = 1;
                if (!ensureSexSelected()) {
                    lotteryOnce();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingCount = 10;
                if (!ensureSexSelected()) {
                    lotteryTenTimes();
                }
            }
        });
    }

    /**
     * 确保已经选择了性别
     * @return 是否正在选择性别
     */
    private boolean ensureSexSelected() {
        // Returns true when the draw must wait. A value of -1 means the sex is not known locally:
        // the loading dialog is shown and the server is asked, and onGetTopshowSexHandlerResult
        // opens the selection dialog if the answer is unknown. Gender.UNKNOWN opens the dialog
        // directly. Any other value returns false and the caller draws at once. A waiting draw is
        // replayed from pendingCount by onGendarModifyEvent.
        if (MeExtendHelper.getTopshowSex() == -1) {
            LoadingDialog.showDialog(loadingDialog);
            TopShowApi.getTopShowSex(getPageName());
            return true;
        }
        if (MeExtendHelper.getTopshowSex() == Gender.UNKNOWN.value()) {
            // 还没有选择任何性别
            TopshowSexSelectDialog.newInstance(getSupportFragmentManager(), true, false);
            return true;
        }
        return false;
    }

    private void lotteryOnce() {
        // Cleared on entry so a later sex-change event cannot replay a draw that has already been
        // attempted.
        pendingCount = -1;
        if (CheckUtils.isNotNull(TopShowCardManager.getInstance().config)) {
            // The draw is free when a free activity is on and its countdown has reached 0.
            // Otherwise tickets are used if any are held, and coins if not. Example:
            // isHasFreeActivity true, freeLottery 30 and ticket 2 give TICKET; freeLottery 0 gives
            // FREE whatever the ticket count.
            boolean isFree = TopShowCardManager.getInstance().config.isHasFreeActivity && TopShowCardManager.getInstance().config.freeLottery <= 0;
            long coin1 = TopShowCardManager.getInstance().config.coin1;
            long ticket = TopShowCardManager.getInstance().config.ticket;
            TopShowCardType type = TopShowCardType.COIN;
            if (isFree) {
                type = TopShowCardType.FREE;
            } else if (ticket > 0) {
                type = TopShowCardType.TICKET;
            }
            // When the pay dialog opens, no draw is sent; onRechargeSuccessEvent later retries by
            // count.
            if (!checkAndShowPay(coin1, 1, type)) {
                LoadingDialog.showDialog(loadingDialog);
                TopShowApi.drawTopShowCard(getPageName(), true, type);
            }
        } else {
            // With no config, error code 0 is shown and draw info is requested so a later click
            // can proceed.
            ErrorTipUtils.showUnhandledError(0);
            TopShowApi.getTopShowCardLotteryInfo(getPageName());
        }
    }

    private void lotteryTenTimes() {
        pendingCount = -1;
        if (CheckUtils.isNotNull(TopShowCardManager.getInstance().config)) {
            long coin1 = TopShowCardManager.getInstance().config.coin10;
            TopShowCardType type = TopShowCardType.COIN;
            // The ten-draw has no free option. Tickets are used only when at least 10 are held:
            // ticket 9 gives a COIN draw priced at coin10.
            if (TopShowCardManager.getInstance().config.ticket >= 10) {
                type = TopShowCardType.TICKET;
            }
            if (!checkAndShowPay(coin1, 10, type)) {
                LoadingDialog.showDialog(loadingDialog);
                TopShowApi.drawTopShowCard(getPageName(), false, type);
            }
        } else {
            ErrorTipUtils.showUnhandledError(0);
            TopShowApi.getTopShowCardLotteryInfo(getPageName());
        }
    }

    /**
     * 设置支付
     * @param payCoins 支付铜币
     * @param count 数量
     */
    private boolean checkAndShowPay(long payCoins, int count, TopShowCardType type) {
        // Returns true when the pay dialog was opened, which tells the caller not to send the
        // draw. Only COIN draws are checked against the coin balance; FREE and TICKET draws never
        // open it. Example: a balance of 50 with payCoins 100 opens the dialog, and a balance of
        // 100 does not.
        boolean checkedPayDialog = false;
        // 仅铜币的时候需要判断
        if (TopShowCardType.COIN == type && MeExtendPref.getMicoCoin() < payCoins) {
            checkedPayDialog = true;
        }
        // 检查到设置支付界面
        if (checkedPayDialog) {
            MDBasePayDialogFragment.create(getSupportFragmentManager(),
                    RoomFromType.OTHER,
                    PaySource.TopShowCard,
                    payCoins, count,
                    PayStatSource.unKnow);
        }
        return checkedPayDialog;
    }

    @OnClick({R.id.id_top_show_card_close_view})
    public void onViewsClickListener(View view) {
        int viewId = view.getId();
        if (viewId == R.id.id_top_show_card_close_view) {
            exitPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library gets the result first; when it consumes the result, super is
        // skipped.
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_show_card_layout);
        // Views and manager stubs are set up before any request is sent, because the result
        // handlers use them.
        initViews();
        // 初始化默认情况
        TopShowApi.getTopShowCardLotteryInfo(getPageName());
        StoreRequests.requestUserCoinsAndDiamonds(getPageName());
        List<TopShowCardResult> results = GameActivityCache.getLotteryResultList();
        TopShowCardManager.getInstance().originResults = GameActivityCache.getLotteryResultList();
        // When cached results from an earlier draw exist, they are shown at once, with a draw-ten
        // listener and a listener that closes the shopping animation.
        if (CheckUtils.isNotEmptyCollection(results)) {
            for (int i = 0; i < results.size(); i++) {
                results.get(i).toString();
            }
            TopShowCardManager.getInstance().showAllCardResultsWithListeners(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingCount = 10;
                    if (!ensureSexSelected()) {
                        lotteryTenTimes();
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopShowCardManager.getInstance().setShoppingAnimationVisible(false, false);
                }
            });
        }

        // 上报
        GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstInTopShowShop));
    }

    @Override
    protected void onDestroy() {
        BitmapImageLoader.clearImages(bgIv, closeIv);
        // Stops the timer so onFinish cannot request draw info after the screen is gone.
        cancelCountDown();
        super.onDestroy();
        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
        // The manager is a singleton, so its running animations are stopped explicitly here.
        TopShowCardManager.getInstance().stopAnimations();
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // 充值成功重试
        if (CheckUtils.isNotNull(event) && CheckUtils.isNotNull(TopShowCardManager.getInstance().config)) {
            // Counts other than 1 and 10 are ignored, and so is any event while the config is
            // null. Results are not filtered by sender here.
            if (event.topShowCardCount == 1) {
                lotteryOnce();
            } else if (event.topShowCardCount == 10) {
                lotteryTenTimes();
            }
        }
    }

    @Subscribe
    public void onGendarModifyEvent(StateChangeEvent event) {
        // 重试之前pending的事件
        if (CheckUtils.isNotNull(event) && !ensureSexSelected()) {
            if (pendingCount == 1) {
                lotteryOnce();
            } else if (pendingCount == 10) {
                lotteryTenTimes();
            }
        }
    }

    /**
     * 获取性别返回结果
     */
    @Subscribe
    public void onGetTopshowSexHandlerResult(GetTopshowSexHandler.Result result) {
        // Results sent for other pages are ignored.
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        LoadingDialog.dismissDialog(loadingDialog);
        if (result.flag) {
            // Only an unknown sex opens the dialog. A known sex is not acted on here, so the
            // waiting draw runs on the next click or StateChangeEvent.
            if (result.sexCode == Gender.UNKNOWN.value()) {
                TopshowSexSelectDialog.newInstance(getSupportFragmentManager(), true, false);
            }
        } else {
            ErrorTipUtils.showUnhandledError(result.errorCode);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All eight free-draw and ticket tips are cleared on both pause and resume, so tips raised
        // while the page is open are also cleared on leaving.
        clearUpdateTips();
    }

    @Override
    protected void onResume() {
        super.onResume();
        clearUpdateTips();
    }

    private void clearUpdateTips() {
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_TAILOR);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME);
    }

    /**
     * 返回事件
     */
    @Override
    public void exitPage() {
        // 存在结果列表，还在弹幕，只关闭弹幕
        if (TopShowCardManager.getInstance().isShoppingAnimationVisible(false)) {
            TopShowCardManager.getInstance().setShoppingAnimationVisible(false, false);
        } else {
            super.exitPage();
            GameActivityNavigator.openTailorShop(this, false);
        }
    }

    /**
     * 抽奖信息结果事件
     * @param result 抽奖信息结果事件
     */
    @Subscribe
    public void onTopShowCardLotteryInfoHandlerResult(TopShowCardLotteryInfoHandler.Result result) {
        // There is no sender check here; a null recycler view on the manager marks the callback as
        // not belonging to a live screen.
        if (CheckUtils.isNull(TopShowCardManager.getInstance().getRecyclerView(true))) {
            // 无效回调判断
            return;
        }
        if (result.flag) {
            // Re-applies the cached config and rebinds the draw buttons so prices and free state
            // follow the new info.
            refreshTopShowConfig();
            bindLotteryListeners();
        } else {
            ErrorTipUtils.showUnhandledError(result.errorCode);
        }
    }

    /**
     * 抽卡结果事件
     * @param result 抽卡结果事件
     */
    @Subscribe
    public void onTopShowCardLotteryHandlerResult(TopShowCardLotteryHandler.Result result) {
        // Only draws sent by this page are handled, which keeps the loading dialog in step with
        // its own request.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                // The draw count is reported, and info is re-requested so the countdown and prices
                // refresh.
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFirstTopShowLottery(result.count));
                TopShowApi.getTopShowCardLotteryInfo(getPageName());
                // Only a non-empty result list goes on to the animation; an empty one shows a
                // toast in debug builds only.
                if (CheckUtils.isNotEmptyCollection(result.topShowCardResultOrigin)) {
                    TopShowCardConfig config = TopShowCardManager.getInstance().config;
                    if (CheckUtils.isNotNull(config)) {
                        // The shared config gets the free and ticket values returned by the draw,
                        // so the next draw picks its payment type correctly before the info
                        // refresh arrives.
                        config.freeLottery = result.freeLottery;
                        config.isHasFreeActivity = result.isHasFreeActivity;
                        config.ticket = result.ticket;
                    }
                    // 更新按钮描述
                    TopShowCardManager.getInstance().updateButtonsDesc(config, false);
                    TopShowCardManager.getInstance().pendingResults = result.topShowCardResult;
                    TopShowCardManager.getInstance().originResults = result.topShowCardResultOrigin;
                    for (int i = 0; i < TopShowCardManager.getInstance().pendingResults.size(); i++) {
                        TopShowCardManager.getInstance().pendingResults.get(i).toString();
                    }
                    for (int i = 0; i < TopShowCardManager.getInstance().originResults.size(); i++) {
                        TopShowCardManager.getInstance().originResults.get(i).toString();
                    }
                    // Installs the box-animation listeners that show the stored pendingResults.
                    initLotteryListeners();
                } else if (AppInfoUtils.INSTANCE.isDebug()) {
                    ToastUtils.showToast("测试版测试信息: 没有抽到东西!");
                }
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }
}
