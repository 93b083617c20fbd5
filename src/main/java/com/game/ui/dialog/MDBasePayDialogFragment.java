/*
 * Shows a full-screen recharge dialog that lists coin packages and payment channels, starts an
 * order when one is picked and reports stats for each order and payment step. The static create
 * method picks a game-room or recharge subclass and sets the source, target coin amount and extra
 * value before showing it, so initView can read them. In initView the dialog works out the
 * shortfall, draws the balance line, loads the channel list and requests banners. The back key and
 * cancel button share the exitDialogShown flag: the first press opens an exit dialog and a later
 * press closes the pay flow. PayCallback and onPayCancelled keep the paying flag and loading
 * dialog in step with the order.
 */
package com.game.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.api.FileUploadApi;
import app.links.LinkHandler;
import app.fenneria.PayEvent;
import app.game.StoreRequests;
import base.auth.model.BigDataPoint;
import base.common.logger.MicoLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;

import butterknife.BindView;
import butterknife.OnClick;

import bigdata.BigDataTracker;

import com.game.friends.android.R;
import com.game.model.PaymentBannerBean;
import com.game.model.RoomFromType;
import com.game.net.apihandler.payment.PaymentBannersHandler;
import com.game.pay.ui.PaymentBannerAdapter;
import com.game.pay.ui.PaymentBannerTracker;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.util.event.RechargeNotEnoughEvent;
import com.game.voiceroom.RoomSessionHolder;
import com.game.widget.ChannelItemLayout;
import com.game.widget.CoinListLayout;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PayPositionSource;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.paylib.CoinGoodsModel;
import com.lanvalix.paylib.PayCallback;
import com.lanvalix.paylib.PayChannel;
import com.lanvalix.paylib.PayService;
import com.lanvalix.paylib.PayTagHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import libx.android.billing.JustPay;
import libx.android.billing.base.model.api.Goods;
import libx.android.billing.base.model.api.GoodsKind;
import libx.android.billing.base.model.api.PChannel;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;

public abstract class MDBasePayDialogFragment extends FullScreenDialogFragment implements JustPay.Listener {

    /**
     * The fields are set before showDialog so that initView, which runs once the dialog's view
     * exists, already sees the source, target and room type. For KillGameOnlyCharge,
     * exitDialogShown starts true, so the first back or cancel press skips the exit dialog and
     * closes at once. For WebActivity, a Boolean extraValue becomes webActivityFlag, which is
     * passed to the channel list.
     */
    public static MDBasePayDialogFragment create(FragmentManager fragmentManager,
                                                 RoomFromType roomFromType,
                                                 PaySource paySource,
                                                 long targetCoin,
                                                 Object extraValue,
                                                 PayStatSource payStatSource) {
        MDBasePayDialogFragment payFragment;
        if(roomFromType == RoomFromType.GAME_ROOM){
            payFragment = new PayDialogGameRoomFragment();
        }else{
            payFragment = new PayRechargeDialogFragment();
        }
        if (PaySource.WebActivity == paySource && extraValue instanceof Boolean) {
            payFragment.webActivityFlag = (boolean) extraValue;
        } else if (paySource == PaySource.KillGameOnlyCharge) {
            payFragment.exitDialogShown = true;
        }
        payFragment.roomFromType = roomFromType;
        payFragment.paySource = paySource;
        payFragment.targetCoin = targetCoin;
        payFragment.extraValue = extraValue;
        payFragment.payStatSource = payStatSource;
        payFragment.showDialog(fragmentManager);
        return payFragment;
    }
    /**
     * No shown method reads or sets this; onDestroy only clears it.
     */
    protected FullScreenDialogFragment baseDialog;
    @BindView(R.id.id_coin_list_layout)
    CoinListLayout coinListLayout;
    @BindView(R.id.id_need_help_tv)
    TextView coinHelperTv;
    @BindView(R.id.id_title_view)
    TextView titleText;
    @BindView(R.id.id_balance_text)
    TextView balanceText;
    @BindView(R.id.layout_banner)
    Banner<PaymentBannerBean, PaymentBannerAdapter> banner;
    public LoadingDialog loadingDialog;
    public PaySource paySource;
    public long targetCoin;
    public PayStatSource payStatSource;
    public Object extraValue;
    protected boolean webActivityFlag;
    protected RoomFromType roomFromType;

    /**
     * Set from outside; when already true, the StarLight close path skips its not-enough-coins
     * toast.
     */
    public boolean notEnoughTipShown = false;
    protected com.game.pay.ui.PayIssuesTipsScheduler payDelegate;
    /**
     * Set in initView as target minus the current balance. It is not clamped, so a balance above
     * the target gives a negative gap, which is passed to the channel list as it is.
     */
    public long coinGap;
    /**
     * Set true in onPayStart and back to false in onPayCancelled.
     */
    protected boolean paying = false;
    /**
     * Holds the tag read from the pay extra of the latest order; onPayCancelled resets it to
     * empty.
     */
    protected String payPosition = "";
    /**
     * Holds the coin count of the chosen package, not a list position. It is also passed to
     * payDelegate.prepare.
     */
    protected int payChannelIndex;
    /**
     * 15000 ms, so 15 seconds.
     */
    protected Long timeoutMillis = 15000L;
    /**
     * When it runs, it closes the loading dialog, shows a generic error, asks PayService to query
     * consumable purchases and reports a failed payment. onPayCancelled removes it from
     * coinListLayout's queue so it cannot fire after a cancel.
     */
    protected Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LoadingDialog.dismissDialog(loadingDialog);
            ErrorTipUtils.showUnhandledError(0);
            PayService.obtainInstance().queryPurchases(GoodsKind.CONSUMABLE);
            BigDataTracker.reportPayFailed();
        }
    };
    private boolean exitDialogShown = false;
    /**
     * This callback is handed to orderAndPay for each order. Its stat calls parse goods.getDesc()
     * as an integer coin price, so a description that is not a number throws. The empty catch then
     * drops only that stat event and the pay flow goes on.
     */
    private PayCallback payCallback = new PayCallback() {
        @Override
        public void onOrderCreate(long channelId, Goods goods) {
            // Stats are sent only when the source is known. A null or unKnow source sends nothing.
            if (CheckUtils.isNotNull(payStatSource) && payStatSource != PayStatSource.unKnow) {
                if (CheckUtils.isNotNull(goods)) {
                    try {
                        // Voice rooms use the voice-room stat call, which takes longs plus the
                        // user's role and the room id. Every other room type uses the plain
                        // in-room call.
                        if (roomFromType == RoomFromType.VOICE_ROOM) {
                            BigDataPoint.statExtraInVoiceRoom(BigDataPoint.trade_recharge_inroomcoinsorderpay_create,
                                    "orderid", 0L,
                                    "coin_price", Integer.valueOf(goods.getDesc()).longValue(),
                                    "currency", "",
                                    "pay_way", channelId,
                                    "currency_type", (long) getCurrencyType(),
                                    RoomSessionHolder.INSTANCE.getMyRole(),
                                    RoomSessionHolder.INSTANCE.getRoomId());
                        } else {
                            BigDataPoint.statExtraInRoom(BigDataPoint.trade_recharge_inroomcoinsorderpay_create,
                                    "orderid", 0L,
                                    "coin_price", Integer.valueOf(goods.getDesc()),
                                    "currency", "",
                                    "pay_way", channelId,
                                    "currency_type", getCurrencyType());
                        }
                    } catch (Throwable throwable) {
                    }
                }
            }
        }

        @Override
        public void onPayStart(long channelId, Goods goods) {
            // Set before the stats so the flag holds even if the stat call throws.
            paying = true;
            if (CheckUtils.isNotNull(goods)) {
                if (payStatSource != null && payStatSource != PayStatSource.unKnow) {
                    try {
                        if (roomFromType == RoomFromType.VOICE_ROOM) {
                            BigDataPoint.statExtraInVoiceRoom(BigDataPoint.trade_recharge_inroomcoins_click,
                                    "coin_price", Integer.valueOf(goods.getDesc()).longValue(),
                                    "pay_way", channelId,
                                    "currency_type", (long) getCurrencyType(),
                                    RoomSessionHolder.INSTANCE.getMyRole(),
                                    RoomSessionHolder.INSTANCE.getRoomId());
                        } else {
                            BigDataPoint.statExtraInRoom(BigDataPoint.trade_recharge_inroomcoins_click,
                                    "coin_price", Integer.valueOf(goods.getDesc()),
                                    "pay_way", channelId,
                                    "currency_type", getCurrencyType());
                        }
                    } catch (Throwable throwable) {
                    }
                }
            }

            // For a channel PayService does not support, the loading dialog is closed at once,
            // since no later step here closes it.
            if (!PayService.obtainInstance().isSupportedChannel(channelId)) {
                LoadingDialog.dismissDialog(loadingDialog);
            }
        }

        @Override
        public void onPayCancel() {
            onPayCancelled();
        }
    };
    /**
     * Message 0 deletes the zipped log. Message 1 reads the zip path and uploads it under this
     * page's tag, but only if the path is not blank. The handler is handed to createZipFile in
     * recreateLogZip.
     */
    private Handler logHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 0:
                    MicoLogger.deleteLogZipFile();
                    break;
                case 1:
                    String zipLogFile = MicoLogger.getZipLogFile();
                    if (!CheckUtils.isBlank(zipLogFile)) {
                        FileUploadApi.uploadLog(getPageTag(), zipLogFile, "", false);
                    }
                    break;
            }
        }
    };

    /**
     * Deletes any old zip before making a new one, so the later upload sends logs from this
     * request.
     */
    private void recreateLogZip() {
        MicoLogger.deleteLogZipFile();
        MicoLogger.createZipFile(logHandler, MeExtendHelper.getUserId());
    }

    /**
     * 广告点击
     */
    private void onBannerClick(PaymentBannerBean bean, int position) {
        // Quick repeat taps are dropped. The link is always passed to LinkHandler, but the click
        // is tracked only when the link is not empty.
        if (CheckUtils.isQuickClick()) {
            return;
        }
        String link = bean.getLink();
        LinkHandler.openLink(getActivity(), link);
        if (!TextUtils.isEmpty(link)) {
            PaymentBannerTracker.trackHalfScreenBannerClick(link);
        }
    }

    /**
     * In a game room the balance comes from GameRoomCache.lastSyncTime; elsewhere it comes from
     * the stored coin count in MeExtendPref.
     */
    private void refreshBalanceText() {
        if (roomFromType == RoomFromType.GAME_ROOM) {
            TextViewUtils.setText(balanceText, ResourceUtils.getFormattedString(R.string.string_pay_dialog_balance_1, String.valueOf(GameRoomCache.lastSyncTime)));
        } else {
            TextViewUtils.setText(balanceText, ResourceUtils.getFormattedString(R.string.string_pay_dialog_balance_1, String.valueOf(MeExtendPref.getMicoCoin())));
        }
        TextViewUtils.setText(titleText, ResourceUtils.getString2(R.string.string_game_coins));
    }

    /**
     * With a positive target this shows "have X, still need Y", where Y is the target minus the
     * balance, floored at 0. With a target of 0 or less it falls back to the plain balance line.
     */
    public void showBalance() {
        if (targetCoin > 0) {
            long before;
            long after;
            if(roomFromType == RoomFromType.GAME_ROOM){
                before = GameRoomCache.lastSyncTime;
            }else{
                before = MeExtendPref.getMicoCoin();
            }
            after = targetCoin - before;
            after = after >= 0 ? after : 0;
            Drawable drawableDiamond = ResourceUtils.getDrawable2(R.drawable.ic_coin_20);
            drawableDiamond.setBounds(0, 0,
                    ResourceUtils.dipToPx(20), ResourceUtils.dipToPx(20));
            CenterImageSpan ssb = new CenterImageSpan(drawableDiamond);

            String string2 = ResourceUtils.getString2(R.string.string_pay_dialog_balance_2);
            String needCoinStr = ResourceUtils.getFormattedString(R.string.string_still_need, String.valueOf(after));
            // This finds where the formatted "still need" text starts, working on the raw
            // template. It assumes only the four-character "%1$s" comes before "%2$s", so filling
            // it in shifts the offset by the balance's length minus 4. For example, if "%2$s" is
            // at index 10 and the balance is 120, then begin is 10 + 3 − 4 = 9.
            int begin = string2.indexOf("%2$s") + String.valueOf(before).length() - 4;
            int end = begin + needCoinStr.length();

            String text = ResourceUtils.getFormattedString(R.string.string_pay_dialog_balance_2, String.valueOf(before), needCoinStr);
            // The template has a four-character "*#*#" marker, which the span swaps for the coin
            // icon.
            int index = text.indexOf("*#*#");
            // If the marker is missing (index −1) or an offset is out of range, setSpan throws.
            // The error is only logged, and balanceText keeps its earlier text, but the title
            // still changes to "insufficient coins".
            try {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(ssb, index, index + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F64B5D"));
                spannableString.setSpan(colorSpan, begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                balanceText.setText(spannableString);
            } catch (Throwable throwable) {
                TopLog.logDebug("显示余额异常：" + throwable.getMessage());
            }
            TextViewUtils.setText(titleText, ResourceUtils.getString2(R.string.string_insufficient_coins));
        } else {
            refreshBalanceText();
        }
    }

    /**
     * After the dialog closes, a WebActivity source posts a PayEvent carrying extraValue, so the
     * web page that asked for payment is told.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (PaySource.WebActivity == paySource) {
            PayEvent.post(paySource, extraValue);
        }
    }

    /**
     * Defaults to 1. It is used as the currency_type value in the order and click stats, and
     * subclasses may override it.
     */
    protected int getCurrencyType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recharge_dialog_fragment;
    }

    @Override
    public void initView(View view) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Key code 4 is KeyEvent.KEYCODE_BACK. Fast repeat presses are ignored.
                if ((keyCode == 4) && (!CheckUtils.isFastClick())) {
                    // The first back press opens PayExitDialog and returns true to consume the
                    // key. Once the flag is set, later presses post a recharge-not-enough event
                    // and return false, so the dialog's default back handling still runs.
                    if (!exitDialogShown) {
                        exitDialogShown = true;
                        PayExitDialog.newInstance(getActivity().getSupportFragmentManager(), false, true, MDBasePayDialogFragment.this, roomFromType == RoomFromType.GAME_ROOM);
                        return true;
                    } else {
                        RechargeNotEnoughEvent.postRechargeNotEnoughEvent(true);
                    }
                }
                return false;
            }
        });
        // Translucent navigation lets the full-screen dialog's content run under the navigation
        // bar.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        payDelegate = new com.game.pay.ui.PayIssuesTipsScheduler();
        if(roomFromType == RoomFromType.GAME_ROOM){
            coinGap = targetCoin - GameRoomCache.lastSyncTime;
        }else{
            coinGap = targetCoin - MeExtendPref.getMicoCoin();
        }
        loadingDialog = LoadingDialog.createLoadingDialog(getContext());
        showBalance();
        int selectPosition = 0;
        // Only the three VIP sources read extraValue as a starting package index, and a negative
        // index is clamped to 0. Every other source starts at 0.
        if (paySource == PaySource.VIPBigImgOfAvatar || paySource == PaySource.VIPCenter || paySource == PaySource.VIPImSendImg) {
            if (extraValue instanceof Integer) {
                int index = (int) extraValue;
                selectPosition = index < 0 ? 0 : index;
            }
        }
        coinListLayout.startLoadPayChannel((AppCompatActivity) getActivity(), false, selectPosition, coinGap, webActivityFlag, new ChannelItemLayout.ClickPayItemListener() {
            @Override
            public void click(CoinGoodsModel coinGoodsModel, PChannel pChannel) {
                // A tap without both a package and a channel is ignored. tagExtra is the source's
                // stat name, or empty when there is no source.
                if (CheckUtils.isNotNull(coinGoodsModel) && CheckUtils.isNotNull(pChannel)) {
                    String tagExtra = "";
                    if (CheckUtils.isNotNull(paySource)) {
                        tagExtra = paySource.statName;
                    }
                    String payExtra;
                    // The position tag is chosen in this order: web sources → H5, the three VIP
                    // sources → their own positions, then room type (game room, voice room), and
                    // OTHER for the rest.
                    if (paySource == PaySource.WebActivity || paySource == PaySource.WebActivityPay) {
                        payExtra = PayTagHelper.createPayExtra(paySource, PayPositionSource.H5);
                    } else if (paySource == PaySource.VIPCenter || paySource == PaySource.VIPBigImgOfAvatar || paySource == PaySource.VIPImSendImg) {
                        PayPositionSource postionSource = PayPositionSource.OTHER;
                        if (paySource == PaySource.VIPCenter) {
                            postionSource = PayPositionSource.VIP_CENTER;
                        } else if (paySource == PaySource.VIPBigImgOfAvatar) {
                            postionSource = PayPositionSource.VIP_BIG_IMG_OF_AVATAR;
                        } else if (paySource == PaySource.VIPImSendImg) {
                            postionSource = PayPositionSource.VIP_IM_SEND_IMG;
                        }
                        payExtra = PayTagHelper.createPayExtra(paySource, postionSource);
                    } else if(roomFromType == RoomFromType.GAME_ROOM){
                        payExtra = PayTagHelper.createPayExtra(paySource, PayPositionSource.GameRoom);
                    } else if(roomFromType == RoomFromType.VOICE_ROOM){
                        payExtra = PayTagHelper.createPayExtra(paySource, PayPositionSource.VoiceRoom);
                    } else {
                        payExtra = PayTagHelper.createPayExtra(paySource, PayPositionSource.OTHER);
                    }
                    payPosition = PayTagHelper.getPayTag(payExtra);
                    payChannelIndex = coinGoodsModel.getCoinNum();
                    // Starts the order; payCallback then receives the order-create, pay-start and
                    // cancel events.
                    PayService.obtainInstance().orderAndPay((AppCompatActivity) getActivity(), GoodsKind.CONSUMABLE, coinGoodsModel.getCoinGoods(),
                            pChannel.getChannelId(), pChannel.getMethodId(), payCallback, tagExtra, payExtra);
                    // Issue tips are prepared only for channels PayService supports. Web sources
                    // map to position 4, game room to 2, private chat and voice rooms to 3, and
                    // the rest to 5. The web check compares statCode values, not the enum
                    // constants.
                    if (PayService.obtainInstance().isSupportedChannel(pChannel.getChannelId()) &&
                            CheckUtils.isNotNull(payDelegate)) {
                        int showPosition;
                        if (paySource.statCode == PaySource.WebActivity.statCode ||
                                paySource.statCode == PaySource.WebActivityPay.statCode) {
                            showPosition = 4;
                        } else {
                            if(roomFromType == RoomFromType.GAME_ROOM){
                                showPosition = 2;
                            }else if(roomFromType == RoomFromType.PRIVATE_CHAT_ROOM){
                                showPosition = 3;
                            } else if (roomFromType == RoomFromType.VOICE_ROOM) {
                                showPosition = 3;
                            }else{
                                showPosition = 5;
                            }
                        }
                        payDelegate.prepare(getActivity(), coinListLayout,
                                PayChannel.channelValueOf(pChannel.getChannelId()), showPosition, payChannelIndex);
                    }
                }
            }
        });
        // Registers this fragment as the single JustPay listener, so JustPay's callbacks come
        // here.
        JustPay.INSTANCE.setListener(this);

        // Asks for banners under this page's tag; showBanners is what shows a result.
        StoreRequests.requestPaymentBanners(getPageTag(), 2);
    }

    @OnClick({R.id.id_cancel, R.id.id_need_help_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel: {
                // Uses the same exit-dialog-first rule as the back key. The first tap opens
                // PayExitDialog, and later taps close the dialog.
                if (!exitDialogShown) {
                    exitDialogShown = true;
                    PayExitDialog.newInstance(getActivity().getSupportFragmentManager(), false, true, this, roomFromType == RoomFromType.GAME_ROOM);
                } else {
                    // StarLight users get a not-enough-coins toast unless that tip was already
                    // shown.
                    if(PaySource.StarLight == paySource && !notEnoughTipShown){
                        ToastUtils.showToastRes(R.string.string_coins_not_enough);
                    }
                    // A game room tells the socket layer the pay dialog closed, then dismisses.
                    // Other rooms dismiss first and then post the recharge-not-enough event.
                    if(roomFromType == RoomFromType.GAME_ROOM){
                        SocketManager.getInstance().postEvent(SocketManager.GAME_ROOM_PAY_CLOSE, Boolean.TRUE);
                        dismiss();
                    }else{
                        dismiss();
                        RechargeNotEnoughEvent.postRechargeNotEnoughEvent(true);
                    }
                }
                break;
            }
            case R.id.id_need_help_tv:
                // A game room sends a pay-help socket event; elsewhere the log zip is rebuilt for
                // upload. In both cases the profile screen opens, but only while the activity is
                // alive and not finishing.
                if(roomFromType == RoomFromType.GAME_ROOM){
                    SocketManager.getInstance().postEvent(SocketManager.GAME_ROOM_PAY_HELP);
                }else{
                    recreateLogZip();
                }
                Activity activity = getActivity();
                if (CheckUtils.isNotNull(activity) && !activity.isFinishing()) {
                    SocialRouter.openProfile(getActivity());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        baseDialog = null;
        // The scheduler is released and nulled, so onResume and the channel click skip it after
        // destroy.
        if (CheckUtils.isNotNull(payDelegate)) {
            payDelegate.release();
            payDelegate = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming, for example after returning from an outside payment screen, reschedules any
        // pending issue tips.
        if (CheckUtils.isNotNull(payDelegate)) {
            payDelegate.schedule();
        }
    }

    /**
     * Removing timeoutRunnable first keeps a late timeout from showing an error after the user has
     * cancelled.
     */
    protected void onPayCancelled() {
        payPosition = "";
        coinListLayout.removeCallbacks(timeoutRunnable);
        paying = false;
        ToastUtils.showToastRes(R.string.string_payment_cancel);
        LoadingDialog.dismissDialog(loadingDialog);
    }

    public void showBanners(PaymentBannersHandler.Result result) {
        List<PaymentBannerBean> paymentBannerBeans = result.getList();
        // An empty or null list leaves the banner in its existing visibility.
        if (paymentBannerBeans != null && !paymentBannerBeans.isEmpty()) {
            banner.setVisibility(View.VISIBLE);
            //布局固定宽高比375:74
            int height = (int) (ResourceUtils.getScreenWidth() * 0.19733334F);
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            params.height = height;
            banner.setLayoutParams(params);

            PaymentBannerAdapter adapter = new PaymentBannerAdapter(paymentBannerBeans, getActivity());
            banner.setAdapter(adapter)
                    .setIndicator(new CircleIndicator(getContext()))
                    .setBannerRound(ResourceUtils.dipToPx(8))
                    .addBannerLifecycleObserver(this);
            adapter.setOnBannerListener((bannerBean, position) -> onBannerClick(bannerBean, position));
        }
    }
}
