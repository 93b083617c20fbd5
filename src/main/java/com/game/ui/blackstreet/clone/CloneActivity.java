/*
 * Sells and then runs the clone feature. updateGoodsView looks up the cached CLONE goods. While
 * the goods are still in date, it shows validFrame and starts a chain of fragments there.
 * Otherwise it shows the purchase view with the monthly coin price. Fragments move through
 * validFrame by pushFragment, popFragment and popTwoFragments, which treat fragmentStack as a
 * stack and hide or show fragments in one transaction per call. The close button and the back key
 * both pop one level, and popping the last level leaves the page. An area picked under request
 * code 454 is passed on through Area.postGameEvent.
 */
package com.game.ui.blackstreet.clone;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.game.pref.GoodsCache;
import base.auth.model.Area;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.ui.blackstreet.BaseBlackStreetPayActivity;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import ui.lazy.LazyFragment;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 分身
 */
public class CloneActivity extends BaseBlackStreetPayActivity {

    @BindView(R.id.id_valid_frame)
    FrameLayout validFrame;
    /**
     * Fragments in the order they were shown in validFrame. The last element is the visible one,
     * and both pop methods index back from the end, so entries must only be added through
     * pushFragment.
     */
    private List<LazyFragment> fragmentStack = new ArrayList<>();

    @Override
    protected void onViewReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloning;
    }

    @Override
    protected void initView() {
        // Starts with the purchase-success banner hidden. It only appears after a purchase result
        // handled by the base class.
        ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
        updateGoodsView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the area-picker request (454) is handled here. The code also needs RESULT_OK,
        // non-null data, and an Area under the "tag" extra with a non-blank countryCode before it
        // posts anything.
        if (454 == requestCode) {
            if (RESULT_OK == resultCode) {
                if (CheckUtils.isNotNull(data)) {
                    Area area = (Area) data.getSerializableExtra("tag");
                    if (CheckUtils.isNotNull(area) && CheckUtils.isNotBlank(area.countryCode)) {
                        Area.postGameEvent(area);
                    }
                }
            }
        }
    }

    @Override
    protected void updateGoodsView() {
        ViewVisibleUtils.setVisibleGone(titleText, true);
        TextViewUtils.setText(titleText, R.string.string_cloning);
        BlackStoreGoods goods = GoodsCache.findBlackStoreGoods(GoodsType.CLONE);
        // Goods count as valid only when they exist and endTime is strictly later than sysCurTime.
        // Equal times, or no cached goods, take the purchase branch.
        if (CheckUtils.isNotNull(goods) && goods.endTime > goods.sysCurTime) {
            //有效期
            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.drawable.bg_time2);
            ViewVisibleUtils.setVisibleGone(invalidView, false);
            ViewVisibleUtils.setVisibleGone(validFrame, true);
            // The first fragment gets null arguments and becomes the bottom of fragmentStack when
            // the page opens in the valid state.
            pushFragment(new CloneValidInputIdFragment(), null);
        } else {
            //无效期
            ViewVisibleUtils.setVisibleGone(invalidView, true);
            ViewVisibleUtils.setVisibleGone(validFrame, false);
            BitmapImageLoader.setBackgroundResourceSafely(typeBg, R.color.white);
            BitmapImageLoader.setResourceImage(goodsTopIconIv, R.drawable.ic_cloing);
            TextViewUtils.setText(goodsDescTv, R.string.string_cloning_use_introduction);
            // The buy button stays hidden when no monthly price is found. When one is found, its
            // label is the string_buy text formatted with the coin price.
            BlackStoreGoods.PriceBean priceBean = findMonthPrice(goods);
            if (CheckUtils.isNotNull(priceBean)) {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getFormattedString(R.string.string_buy, String.valueOf(priceBean.coinPrice)));
            } else {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, false);
            }

        }
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        super.onBlackStoreBlackPurchaseHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onWeaponEvent(WeaponEvent event) {
        super.onWeaponEvent(event);
    }

    @Override
    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        super.onRechargeSuccessEvent(event);
    }

    /**
     * On a tap of the success banner, the code removes its pending auto-hide runnable before
     * hiding it, so that runnable does not run later.
     */
    @OnClick({R.id.ic_purchase_success_view, R.id.id_close_view, R.id.id_goods_buy_view})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_close_view:
                popFragment();
                break;
            case R.id.ic_purchase_success_view:
                purchaseSuccessView.removeCallbacks(hidePurchaseSuccessRunnable);
                ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
                break;
            case R.id.id_goods_buy_view:
                showPurchaseConfirmDialog();
                break;
            default:
                break;
        }
    }

    /**
     * With two or more entries, the top fragment is hidden (it stays in the FragmentManager), and
     * the one below is shown, first being added to the frame if needed. Example: [A,B,C] hides C,
     * shows B and leaves [A,B]. With one entry or none, the page exits instead.
     */
    public void popFragment() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        if (CheckUtils.isNotEmptyCollection(fragmentStack) && fragmentStack.size() > 1) {
            LazyFragment shouldShowFragment = fragmentStack.get(fragmentStack.size() - 2);
            LazyFragment lastFragment = fragmentStack.get(fragmentStack.size() - 1);

            if (!shouldShowFragment.isAdded()) {//判断分支是删除还是隐藏

                mFragmentTransaction
                        .hide(lastFragment)
                        .add(R.id.id_valid_frame, shouldShowFragment);
            } else {
                mFragmentTransaction.hide(lastFragment);
            }
            fragmentStack.remove(fragmentStack.size() - 1);
            mFragmentTransaction.show(shouldShowFragment)
                    .commit();
        } else {
            exitPage();
        }
    }

    /**
     * 清除两层页面
     */
    public void popTwoFragments() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        if (CheckUtils.isNotEmptyCollection(fragmentStack) && fragmentStack.size() > 2) {
            LazyFragment shouldShowFragment = fragmentStack.get(fragmentStack.size() - 3);
            LazyFragment lastFragment = fragmentStack.get(fragmentStack.size() - 2);
            LazyFragment fragmentToBeHiden = fragmentStack.get(fragmentStack.size() - 1);

            if (!shouldShowFragment.isAdded()) {//判断分支是删除还是隐藏
                mFragmentTransaction
                        .hide(lastFragment)
                        .hide(fragmentToBeHiden)
                        .add(R.id.id_valid_frame, shouldShowFragment);
            } else {
                mFragmentTransaction.hide(lastFragment)
                        .hide(fragmentToBeHiden);
            }
            fragmentStack.remove(fragmentStack.size() - 1);
            fragmentStack.remove(fragmentStack.size() - 1);
            mFragmentTransaction.show(shouldShowFragment)
                    .commit();
        }

    }

    /**
     * The arguments are set before the transaction. The current top is hidden, the new fragment is
     * added to validFrame if it is not yet added, and then it is shown and pushed.
     */
    public void pushFragment(LazyFragment fragment, Bundle bundle) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        fragment.setArguments(bundle);
        if (!fragment.isAdded()) {//判断分支是隐藏还是展示
            if (CheckUtils.isNotEmptyCollection(fragmentStack)) {
                LazyFragment forHide = fragmentStack.get(fragmentStack.size() - 1);
                mFragmentTransaction
                        .hide(forHide)
                        .add(R.id.id_valid_frame, fragment);
            } else {
                mFragmentTransaction
                        .add(R.id.id_valid_frame, fragment);
            }
        } else {
            if (CheckUtils.isNotEmptyCollection(fragmentStack)) {
                LazyFragment forHide = fragmentStack.get(fragmentStack.size() - 1);
                mFragmentTransaction
                        .hide(forHide);
            }

        }
        //共享栈中清除旧的认证信息
        if (fragment instanceof CloneVerificationAccountContentFragment ||
                fragment instanceof CloneConfirmFragment) {
            fragmentStack.clear();
        }

        fragmentStack.add(fragment);
        mFragmentTransaction.show(fragment)
                .commit();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so it walks the fragment stack rather than finishing the
        // activity directly.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            popFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

}
