/*
 * Black street screen that shows either the time-thief item or the strengthen item, chosen by the
 * inherited goodsType. On view ready it requests the user's balances and the black street store,
 * and the @Subscribe overrides pass each result to the base class. updateGoodsView redraws from
 * GoodsCache. Each redraw picks one of two layouts. The owned layout shows the expiry date, a
 * subscription notice or a remaining-time badge. The not-owned layout offers a monthly coin
 * purchase.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.time.DateFormatter;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.SubscriptionStatus;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStoreSubHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.squareup.otto.Subscribe;

import app.game.StoreRequests;
import app.game.pref.GoodsCache;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 黑街购买
 */
public class TimeThiefAndStrengthenActivity extends BaseBlackStreetPayActivity {

    /**
     * Visible only for the strengthen item while it is owned; every other path hides it.
     */
    @BindView(R.id.id_strengthen_tips_linear)
    LinearLayout strengthenTipsLinear;
    /**
     * Top image of the owned layout; each refresh sets its item's paid icon.
     */
    @BindView(R.id.id_goods_valid_top_bg_iv)
    ImageView validGoodsTopBgIv;
    /**
     * Feature description in the owned layout; the strengthen refresh also gives it a 24dp top
     * margin.
     */
    @BindView(R.id.id_function_introduce_tv)
    TextView functionIntroduceTv;

    /**
     * Draws the strengthen item from the cached goods of type STRONG. The item counts as owned
     * only when the cache holds it and its endTime is strictly after the sysCurTime stored with
     * it. The check therefore uses the goods' own clock, not the device's; equal values count as
     * expired.
     */
    private void refreshStrengthen() {
        BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.drawable.bg_strengthen2);
        TextViewUtils.setText(titleText, R.string.string_strengthen);
        ViewVisibleUtils.setVisibleGone(strengthenTipsLinear, true);
        TextViewUtils.setText(functionIntroduceTv, R.string.string_strengthen_introduction);
        // The cast assumes the text view's parent is a LinearLayout; any other parent type makes
        // it throw a ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) functionIntroduceTv.getLayoutParams();
        if (CheckUtils.isNotNull(layoutParams)) {
            layoutParams.topMargin = ResourceUtils.dipToPx(24f);
        }

        BlackStoreGoods blackStoreGoods = GoodsCache.findBlackStoreGoods(GoodsType.STRONG);
        if (CheckUtils.isNotNull(blackStoreGoods) && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.drawable.bg_time2);
            ViewVisibleUtils.setVisibleGone(invalidView,false);
            ViewVisibleUtils.setVisibleGone(validView,true);

            ViewVisibleUtils.setVisibleGone(validGoodsTopBgIv,true);
            BitmapImageLoader.setResourceImage(validGoodsTopBgIv, R.drawable.ic_strengthen_paied);
            TextViewUtils.setText(functionIntroduceTv,R.string.string_strengthen_introduction);
            // An active subscription replaces the end date with a renewal notice and hides both
            // remaining-time badges.
            if(SubscriptionStatus.VALID == blackStoreGoods.subscriptionStatus){
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView,true);
                TextViewUtils.setText(validGoodsEndTimeTv,R.string.string_time_thief_sub_valid_desc);
                ViewVisibleUtils.setVisibleGone(leftLongTimeView,false);
                ViewVisibleUtils.setVisibleGone(leftShortTimeView,false);
            }else{
                TextViewUtils.setText(validGoodsEndTimeTv,
                        ResourceUtils.getFormattedString(R.string.string_vip_valid_tips,
                                DateFormatter.formatSlashDate(blackStoreGoods.endTime)));
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView,false);
                // The difference is in the same milliseconds as both timestamps and is positive
                // here, because this branch requires endTime > sysCurTime.
                long endDiff = blackStoreGoods.endTime - blackStoreGoods.sysCurTime;
                // 3 days
                if(endDiff <= 259200000L){
                    // For example, 2 days left is 172,800,000 ms, which is at most 259,200,000, so
                    // the short-time badge shows; exactly 3 days also picks it, while 3 days plus
                    // 1 ms picks the long one.
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView,false);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView,true);
                }else{
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView,true);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView,false);
                }
            }
        } else {

            // Reached when the goods are missing from the cache or expired, so blackStoreGoods may
            // be null from here on.
            ViewVisibleUtils.setVisibleGone(invalidView,true);
            ViewVisibleUtils.setVisibleGone(validView,false);

            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.color.white);
            BitmapImageLoader.setResourceImage(goodsTopIconIv, R.drawable.ic_strengthen);
            ViewVisibleUtils.setVisibleGone(strengthenTipsLinear, false);
            TextViewUtils.setText(goodsDescTv, R.string.string_strengthen_use_introduction);

            // The buy button is shown only when a monthly price is found, and its label embeds
            // that price in coins.
            BlackStoreGoods.PriceBean monthPrice = findMonthPrice(blackStoreGoods);
            if (CheckUtils.isNotNull(monthPrice)) {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getFormattedString(R.string.string_time_thief_charge_tips, String.valueOf(monthPrice.coinPrice)));
            } else {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, false);
            }
        }
    }

    /**
     * Same owned/not-owned logic as refreshStrengthen, applied to the TIME_THIEF goods with its
     * own icons and texts. The tips row is hidden first because only the owned strengthen layout
     * uses it.
     */
    private void refreshTimeThief() {
        ViewVisibleUtils.setVisibleGone(strengthenTipsLinear, false);
        BlackStoreGoods blackStoreGoods = GoodsCache.findBlackStoreGoods(GoodsType.TIME_THIEF);

        TextViewUtils.setText(titleText, R.string.string_time_thief);
        if (CheckUtils.isNotNull(blackStoreGoods) && blackStoreGoods.endTime > blackStoreGoods.sysCurTime) {
            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.drawable.bg_time2);
            ViewVisibleUtils.setVisibleGone(invalidView,false);
            ViewVisibleUtils.setVisibleGone(validView,true);

            ViewVisibleUtils.setVisibleGone(validGoodsTopBgIv,true);
            BitmapImageLoader.setResourceImage(validGoodsTopBgIv, R.drawable.ic_time_thief_paied);
            TextViewUtils.setText(functionIntroduceTv,R.string.string_time_thief_introduction);
            if(SubscriptionStatus.VALID == blackStoreGoods.subscriptionStatus){
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView,true);
                TextViewUtils.setText(validGoodsEndTimeTv,R.string.string_time_thief_sub_valid_desc);
                ViewVisibleUtils.setVisibleGone(leftLongTimeView,false);
                ViewVisibleUtils.setVisibleGone(leftShortTimeView,false);
            }else{
                TextViewUtils.setText(validGoodsEndTimeTv,
                        ResourceUtils.getFormattedString(R.string.string_vip_valid_tips,
                                DateFormatter.formatSlashDate(blackStoreGoods.endTime)));
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView,false);
                // For example, 4 days left (345,600,000 ms) exceeds the 259,200,000 ms limit and
                // selects the long-time badge.
                long endDiff = blackStoreGoods.endTime - blackStoreGoods.sysCurTime;
                // 3 days
                if(endDiff <= 259200000L){
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView,false);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView,true);
                }else{
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView,true);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView,false);
                }
            }
        } else {
            ViewVisibleUtils.setVisibleGone(invalidView,true);
            ViewVisibleUtils.setVisibleGone(validView,false);
            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.color.white);

            BitmapImageLoader.setResourceImage(goodsTopIconIv, R.drawable.ic_time_thief_to_pay);
            ViewVisibleUtils.setVisibleGone(strengthenTipsLinear, false);
            TextViewUtils.setText(goodsDescTv, R.string.string_time_thief_use_introduction);

            // blackStoreGoods can be null here and is passed to findMonthPrice as is; a null price
            // hides the buy button.
            BlackStoreGoods.PriceBean monthPrice = findMonthPrice(blackStoreGoods);
            if(CheckUtils.isNotNull(monthPrice)){
                ViewVisibleUtils.setVisibleGone(goodsBuyView,true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getFormattedString(R.string.string_time_thief_charge_tips, String.valueOf(monthPrice.coinPrice)));
            }else{
                ViewVisibleUtils.setVisibleGone(goodsBuyView,false);
            }
        }
    }


    /**
     * Dispatches on goodsType; any value other than TIME_THIEF or STRONG leaves the views as they
     * are.
     */
    @Override
    protected void updateGoodsView() {
        if( GoodsType.TIME_THIEF == goodsType){
            refreshTimeThief();
        }else if( GoodsType.STRONG == goodsType){
            refreshStrengthen();
        }
    }

    /**
     * This layout must contain every id bound here and in the base binding, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_black_street_time_thief_and_strengthen;
    }

    /**
     * Both requests are tagged with the page name; the store result is handled by the
     * BlackStreetStoreHandler subscriber below.
     */
    @Override
    public void onViewReady() {
        StoreRequests.requestUserCoinsAndDiamonds(getPageName());
        StoreRequests.requestBlackStreetStore(getPageName(),true);
    }

    /**
     * Hides the purchase-success view, then draws the goods from whatever GoodsCache currently
     * holds.
     */
    @Override
    protected void initView() {
        TextViewUtils.setTextUnLine(coinRenewal);
        TextViewUtils.setTextUnLine(coinRenewal1);
        ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
        updateGoodsView();
    }
    @Override
    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        super.onBlackStoreBlackPurchaseHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackStreetHandlerResult(BlackStreetStoreHandler.Result result) {
        super.onBlackStoreBlackStreetHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackSubHandlerResult(BlackStoreSubHandler.Result result) {
        super.onBlackStoreBlackSubHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        super.onRechargeSuccessEvent(event);
    }

    @Override
    @Subscribe
    public void onWeaponEvent(WeaponEvent event) {
        super.onWeaponEvent(event);
    }

    /**
     * Called through the generated binding's debouncing listeners for the five ids listed.
     */
    @OnClick({R.id.id_coin_renewal, R.id.id_coin_renewal_1_view, R.id.id_close_view,
            R.id.id_goods_buy_view, R.id.ic_purchase_success_view})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both recharge views open the same coin charge dialog.
            case R.id.id_coin_renewal:
            case R.id.id_coin_renewal_1_view:
                showCoinChargeDialog();
                break;
            case R.id.id_close_view:
                exitPage();
                break;
            case R.id.id_goods_buy_view:
                showPurchaseConfirmDialog();
                break;
            case R.id.ic_purchase_success_view:
                // Removes hidePurchaseSuccessRunnable from the view's queue before hiding the
                // view, so a posted copy cannot run afterwards.
                purchaseSuccessView.removeCallbacks(hidePurchaseSuccessRunnable);
                ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
                break;
        }
    }
}
