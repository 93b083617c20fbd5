/*
 * Shared base for black-street goods pages: it binds the common goods views, reads the goods type
 * and whether to open the coin dialog from the launching intent, and runs the coin purchase flow.
 * A buy confirmation arrives as a WeaponEvent, and handlePayConfirm either requests the purchase
 * when the coin balance covers the price or opens a recharge dialog; a later RechargeSuccessEvent
 * repeats the balance check and buys. Purchase and subscription results, filtered by page name,
 * dismiss the loading dialog, show the success overlay and call the subclass's updateGoodsView.
 * Subclasses supply the layout, initView, onViewReady and updateGoodsView.
 */
package com.game.ui.blackstreet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.EventReporter;
import app.game.StoreRequests;
import app.game.pref.GoodsCache;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.RoomFromType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GoodsUnitType;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStoreSubHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.TimeThiefChargeConfirmDialog;
import com.game.ui.dialog.TimeThiefChargeWithCoinDialog;
import com.game.ui.util.ViewAnimHelper;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;

import libx.android.billing.JustPay;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class BaseBlackStreetPayActivity extends MDBaseFullScreenActivity {
    @BindView(R.id.id_title_text_tv)
    public TextView titleText;
    @BindView(R.id.id_type_bg)
    public FrameLayout typeBg;
    @BindView(R.id.id_time_thief_strengthen_invalid_view)
    public View invalidView;
    @BindView(R.id.id_goods_top_icon_iv)
    public ImageView goodsTopIconIv;
    @BindView(R.id.id_coin_renewal)
    public TextView coinRenewal;
    @BindView(R.id.id_coin_renewal_1)
    public TextView coinRenewal1;
    @BindView(R.id.id_time_thief_strengthen_valid_view)
    public View validView;
    @BindView(R.id.id_valid_goods_end_time_tv)
    public TextView validGoodsEndTimeTv;
    @BindView(R.id.id_left_long_time_view)
    public View leftLongTimeView;
    @BindView(R.id.id_left_short_time_view)
    public View leftShortTimeView;
    @BindView(R.id.id_gp_auto_sub_desc_view)
    public View gpAutoSubDescView;
    @BindView(R.id.id_introduce_text)
    public TextView goodsDescTv;
    @BindView(R.id.id_goods_buy_view)
    public View goodsBuyView;
    @BindView(R.id.id_goods_buy_view_tv)
    public TextView goodsBuyTv;
    @BindView(R.id.ic_purchase_success_view)
    public View purchaseSuccessView;

    /**
     * Set from the intent extra "isShowPayDialog"; when true the coin charge dialog is posted 500
     * ms after creation.
     */
    protected boolean showPayDialog = false;
    /**
     * Read from the intent extra "type", defaulting to 0; purchase confirmations and recharge
     * events are acted on only for price beans of this goods type.
     */
    protected GoodsType goodsType;
    protected LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        showPayDialog = intent.getBooleanExtra("isShowPayDialog", false);
        goodsType = GoodsType.valueOf(intent.getIntExtra("type", 0));

        // The content view is set and the loading dialog created before initView, which in
        // BackTimeActivity already builds the goods view, and before any handler can show the
        // dialog.
        setContentView(getLayoutId());
        this.loadingDialog = LoadingDialog.createLoadingDialog(this);
        initView();
        onViewReady();

        if (showPayDialog) {
            goodsBuyView.postDelayed(showCoinChargeRunnable, 500);
        }
    }

    protected abstract void updateGoodsView();

    protected abstract void initView();

    protected abstract void onViewReady();

    protected abstract int getLayoutId();

    @Override
    public void exitPage() {
        // While the success overlay is visible, exiting only hides it and cancels its pending
        // auto-hide; the next exit opens the black street page and then leaves this one.
        if (ViewUtil.isVisibility(purchaseSuccessView)) {
            purchaseSuccessView.removeCallbacks(hidePurchaseSuccessRunnable);
            ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
        } else {
            GameActivityNavigator.openBlackStreet(this);
            super.exitPage();
        }
    }

    protected BlackStoreGoods.PriceBean findMonthPrice(BlackStoreGoods goods) {
        // Returns the first price bean whose unit is GoodsUnitType.Mouth with duration 1, or null
        // when goods is null, has no prices or none match; callers hide the buy button or skip the
        // dialog on null.
        if (CheckUtils.isNotNull(goods) && CheckUtils.isNotEmptyCollection(goods.priceBeanList)) {
            for (BlackStoreGoods.PriceBean bean : goods.priceBeanList) {
                if (GoodsUnitType.Mouth == bean.unit && bean.duration == 1) {
                    return bean;
                }
            }
        }

        return null;
    }

    protected void handlePayConfirm(BlackStoreGoods.PriceBean priceBean, PaySource paySource) {
        // A price bean of another goods type is ignored. With a balance of 300 and a price of 200
        // the purchase is requested behind the loading dialog; with 100 the pay dialog opens with
        // the full price of 200 and the bean, keeping the subscribe source and mapping any other
        // source to BlackStreet.
        if (CheckUtils.isNotNull(priceBean) && goodsType == priceBean.goodsType) {
            long coin = priceBean.coinPrice;
            long existCoin = MeExtendPref.getMicoCoin();
            if (existCoin >= coin) {
                LoadingDialog.showDialog(loadingDialog);
                StoreRequests.requestBlackStorePurchase(getPageName(), goodsType.value(), priceBean.code);
            } else {
                if (paySource == PaySource.BlackStreetSubscribe) {
                    MDBasePayDialogFragment.create(getSupportFragmentManager(), RoomFromType.OTHER, PaySource.BlackStreetSubscribe, coin, priceBean, PayStatSource.unKnow);
                } else {
                    MDBasePayDialogFragment.create(getSupportFragmentManager(), RoomFromType.OTHER, PaySource.BlackStreet, coin, priceBean, PayStatSource.unKnow);
                }
            }
        }
    }

    protected void showPurchaseConfirmDialog() {
        BlackStoreGoods goods = GoodsCache.findBlackStoreGoods(goodsType);
        // The confirm dialog opens only when the goods is cached and has a one-month price.
        if (CheckUtils.isNotNull(goods)) {
            BlackStoreGoods.PriceBean priceBean = findMonthPrice(goods);
            if (CheckUtils.isNotNull(priceBean)) {
                if (CheckUtils.isNotNull(findMonthPrice(goods))) {
                    TimeThiefChargeConfirmDialog.newInstanceForPurchase(getSupportFragmentManager(),
                            goodsType,
                            priceBean,
                            true,
                            false,
                            null,
                            0,
                            PaySource.BlackStreet,
                            -1);
                }
            }
        }
    }

    protected void showCoinChargeDialog() {
        BlackStoreGoods goods = GoodsCache.findBlackStoreGoods(goodsType);
        if (CheckUtils.isNotNull(goods)) {
            TimeThiefChargeWithCoinDialog.newInstanceForGoods(getSupportFragmentManager(), goodsType, goods);
        } else {
            // Without cached goods a generic error with code 0 is shown instead of the dialog.
            ErrorTipUtils.showUnhandledError(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library sees each result first; when it consumes one, the superclass is not
        // called.
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    public void onBlackStoreBlackStreetHandlerResult(BlackStreetStoreHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            updateGoodsView();
        }
    }

    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                // The overlay fades in over 500 ms and hides itself after 3500 ms unless tapped
                // first; updateGoodsView then redraws the page.
                ViewAnimHelper.resetAndFadeIn(purchaseSuccessView, 500, 0);
                purchaseSuccessView.postDelayed(hidePurchaseSuccessRunnable, 3500);
                updateGoodsView();
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Only recharges with source BlackStreet that carry a price bean for this goods type
        // continue; the balance is checked again and the purchase is requested only if it now
        // covers the price, otherwise nothing happens.
        if (PaySource.BlackStreet == event.paySource && CheckUtils.isNotNull(event.extendInfo) && event.extendInfo instanceof BlackStoreGoods.PriceBean) {
            BlackStoreGoods.PriceBean priceBean = (BlackStoreGoods.PriceBean) event.extendInfo;
            if (CheckUtils.isNotNull(priceBean) && goodsType == priceBean.goodsType) {
                int coin = priceBean.coinPrice;
                long existCoin = MeExtendPref.getMicoCoin();
                if (existCoin >= coin) {
                    LoadingDialog.showDialog(loadingDialog);
                    StoreRequests.requestBlackStorePurchase(getPageName(), goodsType.value(), priceBean.code);
                }
            }
        }
    }

    public void onWeaponEvent(WeaponEvent event) {
        if (event.isMatchEvent(GameEventType.BLACK_STREET_PAY_CONFIRM)) {
            // The event's extra is cast to a price bean and handlePayConfirm ignores null; a
            // subscription-progress event shows the loading dialog, which
            // onBlackStoreBlackSubHandlerResult dismisses.
            handlePayConfirm((BlackStoreGoods.PriceBean) event.extendInfo, event.paySource);
        } else if (event.isMatchEvent(GameEventType.BLACK_STREET_SUB_PROGRESS)) {
            LoadingDialog.showDialog(loadingDialog);
        }
    }

    public void onBlackStoreBlackSubHandlerResult(BlackStoreSubHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                // The subscription is reported only on success, before the overlay is shown.
                EventReporter.reportPayBsSub(goodsType);

                ViewAnimHelper.resetAndFadeIn(purchaseSuccessView, 500, 0);
                purchaseSuccessView.postDelayed(hidePurchaseSuccessRunnable, 3500);
                updateGoodsView();
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    /**
     * Posted and removed through purchaseSuccessView with this same instance, so removeCallbacks
     * elsewhere cancels a pending auto-hide.
     */
    protected Runnable hidePurchaseSuccessRunnable = new Runnable() {
        @Override
        public void run() {
            ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
        }
    };

    protected Runnable showCoinChargeRunnable = new Runnable() {
        @Override
        public void run() {
            showCoinChargeDialog();
        }
    };
}
