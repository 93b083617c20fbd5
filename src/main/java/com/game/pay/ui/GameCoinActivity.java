/*
 * Wallet screen for buying game coins, showing the coin balance, coin goods per payment channel
 * and a banner carousel. Tapping a goods item starts PayService.orderAndPay with a fresh pay tag.
 * payListener, the JustPay callbacks and the Otto subscribers then share one state: payTag,
 * paymentPending, the loading dialog and a 15-second timeout posted on coinBgIv. A successful
 * delivery arms the timeout, and a matching recharge event clears it and shows the success dialog.
 * Cancel and errors reset the state. Balance and banners refresh from bus results requested in
 * onCreate and onResume.
 */
package com.game.pay.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import app.api.FileUploadApi;
import app.game.StoreRequests;
import app.links.LinkHandler;

import base.common.logger.MicoLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.event.NotifyEvent;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;
import base.sys.web.WebLinkLauncher;

import bigdata.BigDataTracker;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.PaymentBannerBean;
import com.game.model.RechargeTypeEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.event.PayCenterRechargeSuccessEvent;
import com.game.net.apihandler.UserCoinsAndDiamondsHandler;
import com.game.net.apihandler.payment.PaymentBannersHandler;
import com.game.sys.GameWebRouter;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.dialog.GameCoinRechargeSuccessDialog;
import com.game.ui.dialog.PayExitDialog;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.util.VipUtils;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.ChannelItemLayout;
import com.game.widget.CoinListLayout;
import com.lanvalix.BaseApplication;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PayPositionSource;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.paylib.CoinGoodsModel;
import com.lanvalix.paylib.PayCallback;
import com.lanvalix.paylib.PayChannel;
import com.lanvalix.paylib.PayService;
import com.lanvalix.paylib.PayTagHelper;
import com.squareup.otto.Subscribe;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.Collections;
import java.util.List;

import libx.android.billing.JustPay;
import libx.android.billing.base.model.api.DeliverResponse;
import libx.android.billing.base.model.api.Goods;
import libx.android.billing.base.model.api.GoodsKind;
import libx.android.billing.base.model.api.PChannel;
import libx.android.billing.base.utils.JustResult;

import widget.ui.view.NumberRunningTextView;
import widget.ui.view.utils.TextViewUtils;

public class GameCoinActivity extends MDBaseActivity implements SocketManager.SocketListener, JustPay.Listener {

    @BindView(R.id.id_coin_bg_iv)
    ImageView coinBgIv;
    @BindView(R.id.id_game_coin_num_tv)
    NumberRunningTextView coinNumTv;

    @BindView(R.id.id_coin_list_layout)
    CoinListLayout coinListLayout;
    @BindView(R.id.layout_banner)
    Banner<PaymentBannerBean, PaymentBannerAdapter> banner;
    /**
     * Starts empty; onPaymentBannerResult fills it, and refreshBanners and a successful recharge
     * add to it.
     */
    PaymentBannerAdapter bannerAdapter = new PaymentBannerAdapter(Collections.emptyList(), this);

    private LoadingDialog loadingDialog;
    /**
     * Read from the "recharge" extra and passed to the coin list as the preset amount; it stays 0
     * when the extra is absent.
     */
    private float rechargeAmount = 0f;
    private RechargeTypeEnum rechargeType;

    /**
     * 15 * 1000 = 15000 ms to wait after a successful delivery result before the recharge is
     * treated as timed out.
     */
    private Long paymentTimeoutMs = 15 * 1000L;

    /**
     * Runs only if a matching recharge-success event has not removed it first. It closes the
     * loading dialog, shows a generic error, re-queries consumable purchases and reports the
     * failure.
     */
    private Runnable paymentTimeoutTask = new Runnable() {
        @Override
        public void run() {
            LoadingDialog.dismissDialog(loadingDialog);
            ErrorTipUtils.showUnhandledError(0);

            //订单发货超时，主动query消耗品
            PayService.obtainInstance().queryPurchases(GoodsKind.CONSUMABLE);

            BigDataTracker.INSTANCE.reportPayFailed();
        }
    };

    //  标志位，用于判断是否收到支付码时显示过Loading
    private boolean paymentPending = false;

    /**
     * Tag of the order in progress; an empty tag means no order, and
     * onPayCenterRechargeSuccessEvent ignores events whose tag does not match.
     */
    private String payTag = "";
    /**
     * Holds the coin count of the chosen goods, which is passed to the tips scheduler and to
     * PayIssuesHelper.
     */
    private int payChannelId;

    /**
     * Message 0 discards the log archive. Message 1 uploads it when MicoLogger reports a non-blank
     * zip path. createLogZip hands this handler to MicoLogger.createZipFile.
     */
    private Handler logHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    MicoLogger.deleteLogZipFile();
                    break;
                case 1:
                    String logZipFilePath = MicoLogger.getZipLogFile();
                    if (!CheckUtils.isBlank(logZipFilePath)) {
                        FileUploadApi.uploadLog(getPageName(), logZipFilePath, "", false);
                    }
                    break;
            }
        }
    };

    /**
     * Either flag lets exitPage finish directly: after a successful recharge, or on the back press
     * after the exit dialog was shown once.
     */
    private boolean rechargeSucceeded = false;
    private boolean exitDialogShown = false;

    private PayCallback payListener = new PayCallback() {
        @Override
        public void onPayStart(long channelId, Goods goods) {

        }

        @Override
        public void onOrderCreate(long channelId, Goods goods) {
            paymentPending = true;

            if (!PayService.obtainInstance().isSupportedChannel(channelId)) {
                LoadingDialog.showDialog(loadingDialog);
            }
        }

        @Override
        public void onPayCancel() {
            resetPayment();
        }
    };

    private PayIssuesTipsScheduler coinController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; socket events show the loading dialog
        // while this page is resumed.
        SocketManager.getInstance().register(this, SocketManager.SOCKET_EVENT_ID);
        if (CheckUtils.isNotNull(getIntent())) {
            rechargeAmount = getIntent().getFloatExtra("recharge", 0f);
            rechargeType = (RechargeTypeEnum) getIntent().getSerializableExtra("type");
        }

        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_game_pay_layout);

        initView();

        GameStatsReporter.reportStatistics(
                GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstInMyCoins));

        coinController = new PayIssuesTipsScheduler();

        StoreRequests.requestPaymentBanners(getPageName(), 1);

        // 动态设置高度
        int height = (int) ((ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(32)) * 0.17073171f);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = height;
        banner.setLayoutParams(layoutParams);

        banner.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(this))
                .setBannerRound(ResourceUtils.dipToPx(8))
                .addBannerLifecycleObserver(this);

        bannerAdapter.setOnBannerListener((data, position) -> onBannerClick(data, position));
    }

    /**
     * The first back press opens PayExitDialog and sets exitDialogShown. A later press, or any
     * press after a successful recharge, closes the page.
     */
    @Override
    public void exitPage() {
        // 充值成功直接退出
        if (rechargeSucceeded || exitDialogShown) {
            super.exitPage();
            return;
        }
        exitDialogShown = true;
        PayExitDialog.newInstance(getSupportFragmentManager(), true, false, null, false);
    }

    @OnClick({R.id.id_back_iv, R.id.id_need_help_img, R.id.id_coin_bill_img})
    public void onBackIvListener(View view) {
        switch (view.getId()) {
            case R.id.id_back_iv:
                exitPage();
                break;
            case R.id.id_need_help_img:
                // Rebuilds the log archive before opening the profile page; logHandler drives the
                // archive's upload.
                createLogZip();
                SocialRouter.openProfile(this);
                break;
            case R.id.id_coin_bill_img:
                WebLinkLauncher.openWebViewWithUid(this, GameWebRouter.getRecordsUrl(1), MeService.getMeUid());
                break;
        }
    }

    /**
     * Any old archive is deleted before a new one is requested with the current user ID and
     * logHandler as the callback target.
     */
    private void createLogZip() {
        MicoLogger.deleteLogZipFile();
        MicoLogger.createZipFile(logHandler, MeExtendHelper.getUserId());
    }

    private void initView() {
        BitmapImageLoader.setResourceImage(coinBgIv, R.drawable.bg_coins);
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        // Registers this activity for delivery and purchase-error callbacks; onDestroy clears the
        // registration.
        JustPay.INSTANCE.setListener(this);
        coinListLayout.startLoadPayChannel(this, true, rechargeAmount, 0L,
                false, new ChannelItemLayout.ClickPayItemListener() {
                    @Override
                    public void click(CoinGoodsModel coinGood, PChannel channel) {
                        // Taps without both goods and a channel are ignored. Each accepted tap
                        // replaces payTag, so only the latest order's success event is honoured.
                        if (CheckUtils.isNotNull(coinGood) && CheckUtils.isNotNull(channel)) {
                            PaySource paySource = PaySource.Coin;
                            String extra = PayTagHelper.createPayExtra(paySource, PayPositionSource.Wallet);
                            payTag = PayTagHelper.getPayTag(extra);
                            payChannelId = coinGood.getCoinNum();
                            PayService.obtainInstance().orderAndPay(GameCoinActivity.this,
                                    GoodsKind.CONSUMABLE, coinGood.getCoinGoods(),
                                    channel.getChannelId(), channel.getMethodId(),
                                    payListener, paySource.statName, extra);
                            // The tips scheduler is prepared only for channels PayService
                            // supports, and only while it has not been released.
                            if (PayService.obtainInstance().isSupportedChannel(channel.getChannelId()) && CheckUtils.isNotNull(coinController)) {
                                coinController.prepare(GameCoinActivity.this, coinListLayout, PayChannel.channelValueOf(channel.getChannelId()), 1, payChannelId);
                            }

                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // JustPay gets the first chance at each result; the superclass sees only the results
        // JustPay does not consume.
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a fresh balance on every resume; the answer arrives in onUserCoinHandler.
        StoreRequests.requestUserCoinsAndDiamonds(getPageName());

        if (CheckUtils.isNotNull(coinController)) {
            coinController.schedule();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SocketManager.getInstance().unregister(this, SocketManager.SOCKET_EVENT_ID);
        if (CheckUtils.isNotNull(coinController)) {
            coinController.release();
            coinController = null;
        }
        // Removes any pending timeout so it cannot run after the page is destroyed.
        coinBgIv.removeCallbacks(paymentTimeoutTask);
        JustPay.INSTANCE.setListener(null);
    }

    @Subscribe
    public void onPayCenterRechargeSuccessEvent(PayCenterRechargeSuccessEvent event) {
        // Events for other orders, or events arriving when no order is tracked, are ignored. On a
        // match the tag is cleared first, so a repeated event is not handled twice.
        if (CheckUtils.isNotBlank(payTag) && payTag.equals(event.getPayTag())) {
            payTag = "";
            paymentPending = false;
            coinBgIv.removeCallbacks(paymentTimeoutTask);
            rechargeSucceeded = true;
            LoadingDialog.dismissDialog(loadingDialog);
            banner.setVisibility(View.VISIBLE);
            // Adds a banner built from the VIP string carried in the event.
            bannerAdapter.addBanner(new PaymentBannerBean(0, "", "", 1,event.getUserVipStr()));
            showRechargeSuccess(event);
        }
    }

    @Subscribe
    public void onLoginCloseOtherPageEvent(NotifyEvent event) {
        finish();
    }

    @Subscribe
    public void onUserCoinHandler(UserCoinsAndDiamondsHandler.Result result) {
        refreshCoinBalance();
    }

    /**
     * 拉取支付banner
     */
    @Subscribe
    public void onPaymentBannerResult(PaymentBannersHandler.Result result) {
        // Only results requested under this page's name are used. A null or empty list keeps the
        // current banners but still runs refreshBanners.
        if (result.justSender(getPageName())) {
            List<PaymentBannerBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                banner.setVisibility(View.VISIBLE);
                bannerAdapter.setDatas(list);
            }
            refreshBanners();
        }
    }

    /**
     * 本地获取信息
     */
    @Subscribe
    public void onUserProfileResult(UserProfileHandler.Result result) {
        refreshBanners();
    }

    @Override
    public void onSocketMessage(int eventId, Object... args) {

        // Acts only while this activity is resumed and the dialog exists; other event IDs are
        // ignored.
        if (BaseApplication.isActivityResumed(hashCode())
                && CheckUtils.isNotNull(loadingDialog)) {

            if (SocketManager.SOCKET_EVENT_ID == eventId) {
                LoadingDialog.showDialog(loadingDialog);
                return;
            }
        }
    }

    private void showRechargeSuccess(PayCenterRechargeSuccessEvent event) {
        if (CheckUtils.isNotNull(coinController)) {
            coinController.cancel();
        }

        ToastUtils.showToastRes(R.string.string_dialog_recharge_success_tips);
        GameCoinRechargeSuccessDialog.showRechargeSuccess(getSupportFragmentManager(), event);
        VipUtils.saveUserVip(event.getUserVipStr());
        int coinNum;
        // Example: balance 500 and count 100 give coinNum 400, so the view receives 500, 400 and
        // 100. If count exceeds balance, the stored balance is shown instead.
        if ((coinNum = event.getBalance() - event.getCount()) >= 0) {
            coinNumTv.setContent(event.getBalance(), coinNum, event.getCount());
        } else {
            refreshCoinBalance();
        }
    }

    /**
     * Adds a VIP banner whenever a stored VIP value exists; the adapter takes only the first one.
     */
    private void refreshBanners() {
        // Called after every banner result and every profile result, so it can run many times.
        if (VipUtils.getUserVip() != null) {
            banner.setVisibility(View.VISIBLE);
            bannerAdapter.addBanner(new PaymentBannerBean(0, "", "", 1,""));
        }
    }

    /**
     * 重置支付订单信息和标志位
     */
    private void resetPayment() {
        // Shared by cancel, failed delivery and purchase errors, each of which shows the
        // payment-cancel toast. Clearing the tag and the timeout makes late success events and
        // timeouts for the abandoned order do nothing.
        payTag = "";
        coinBgIv.removeCallbacks(paymentTimeoutTask);
        paymentPending = false;
        ToastUtils.showToastRes(R.string.string_payment_cancel);
        LoadingDialog.dismissDialog(loadingDialog);
    }

    @Override
    public void onDeliveryResult(JustResult<DeliverResponse> justResult) {
        PayLog.d("GameCoinActivity onDeliveryResult justResult: " + justResult);

        // A failed delivery resets the order. A successful one starts the 15-second timeout only
        // when onOrderCreate marked the order pending, then waits for the recharge-success event.
        if (!justResult.getSuccess()) {
            resetPayment();
        } else if (paymentPending) {
            coinBgIv.postDelayed(paymentTimeoutTask, paymentTimeoutMs);
        }
    }

    @Override
    public void onPurchasesError(JustResult<Object> justResult) {
        PayLog.d("GameCoinActivity onPurchasesError justResult: " + justResult);
        // Acts only after onOrderCreate has flagged the order as pending.
        if (paymentPending) {
            // The state is reset first; then the failure is reported and PayIssuesHelper receives
            // the result with the chosen goods' coin count.
            resetPayment();
            PayService.obtainInstance().reportPayFailure(justResult);
            PayIssuesHelper.INSTANCE.handlePayResult(this, justResult,1,payChannelId);
        }
    }

    /**
     * 处理点击banner事件
     */
    private void onBannerClick(PaymentBannerBean data, int position) {
        // Quick repeated taps are dropped. Type 0 opens the banner's link, which is tracked only
        // when it is non-empty; any other type opens VIP details.
        if (CheckUtils.isQuickClick()) {
            return;
        }
        if (data.getType() == 0) {
            String link = data.getLink();
            LinkHandler.openLink(this, link);
            if (!TextUtils.isEmpty(link)) {
                PaymentBannerTracker.trackAllScreenBannerClick(link);
            }
        } else {
            GameActivityNavigator.openVipDetailBySource(this, 5);
        }
    }

    private void refreshCoinBalance() {
        // Shows the balance stored locally in MeExtendPref.
        TextViewUtils.setText(coinNumTv, String.valueOf(MeExtendPref.getMicoCoin()));
    }
}
