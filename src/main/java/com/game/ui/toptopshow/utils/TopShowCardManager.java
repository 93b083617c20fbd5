/*
 * Drives the result screens of a card draw, using two view stubs: a button row and a card panel.
 * It shows drawn cards one at a time from pendingResults, then a grouped summary of originResults,
 * and keeps the draw buttons' price labels and animations current. Every view lookup goes through
 * the stubs given to setStubs, and initAdapter must run before a summary is shown because the
 * summary dereferences resultAdapter. A draw runs playBoxOpenAnimation, whose timed tasks end in
 * adjustCardTopMargin and the first card; each later showNextOrHide either flips to the next card
 * or, once pendingResults is empty, shows the summary. State shared between these steps lives in
 * the singleton's fields.
 */
package com.game.ui.toptopshow.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.ResourceUtils;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.topshow.TopShowCardConfig;
import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardResultType;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.ui.adapter.TopShowCardResultAdapter;
import com.game.ui.util.GameUiHelper;
import com.game.widget.GameViewStub;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import java.util.ArrayList;
import java.util.List;

import app.game.pref.GameActivityCache;

import logging2.TopShowLog;

import widget.ui.textview.MicoTextView;
import widget.ui.view.AnimatorListenerHelper;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * show view result界面的切换
 */
public class TopShowCardManager {

    /**
     * Single shared instance, so the lists, flags and animator below carry over between calls from
     * different screens.
     */
    private static TopShowCardManager instance;

    /**
     * Stub for the button row; every lookup casts its inflated root to LinearLayout.
     */
    GameViewStub btnStub;
    /**
     * Stub for the card panel; every lookup casts its inflated root to FrameLayout.
     */
    GameViewStub cardStub;
    /**
     * Cards still waiting to be shown; bindResultCard removes the head each time it shows one, so
     * the list is consumed as cards are flipped.
     */
    public List<TopShowCardResult> pendingResults;
    /**
     * Full result set of the draw, grouped for the summary and used by bindResultCard to choose
     * between the skip view (more than one result) and the single continue frame.
     * showNextCardResult reloads it from GameActivityCache when no cards are pending.
     */
    public List<TopShowCardResult> originResults;
    /**
     * Created on first use by initCoinIcon and initTicketIcon, then reused with fixed bounds.
     */
    private Drawable coinIcon = null;
    private Drawable ticketIcon = null;
    /**
     * The one shake animation; startRotateAnimation cancels and drops any previous one before
     * creating another, so at most one runs, and stopAnimations cancels it.
     */
    private ObjectAnimator rotateAnimator;
    /**
     * Created by initAdapter and dereferenced by both summary methods.
     */
    private TopShowCardResultAdapter resultAdapter;
    /**
     * Config last passed to or loaded by updateButtonsDesc.
     */
    public TopShowCardConfig config;
    /**
     * True from the start of playBoxOpenAnimation until its second delayed task runs; while true,
     * showNextOrHide ignores calls.
     */
    private boolean boxAnimating = false;
    /**
     * Set true when a card flip starts and false when the flip set ends.
     */
    public boolean resultShowing = false;

    /**
     * One-shot guard so each flip rebinds the card once; the update listener clears it on the
     * first alpha frame below 0.2.
     */
    private boolean pendingUpdate = false;


    /**
     * pulseFreeIcon reposts this same runnable 1800 ms later, so the pulse loops until the free
     * icon stops being visible or stopAnimations removes the callback.
     */
    private Runnable pulseRunnable = new Runnable() {

        @Override
        public void run() {
            pulseFreeIcon(false);
        }
    };

    private TopShowCardManager() {

    }

    /**
     * Double-checked creation: the second null check under the class lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static TopShowCardManager getInstance() {
        if (instance == null) {
            synchronized (TopShowCardManager.class) {
                if (instance == null) {
                    instance = new TopShowCardManager();
                }
            }
        }
        return instance;
    }

    public void setStubs(GameViewStub btnStub, GameViewStub cardStub) {
        this.btnStub = btnStub;
        this.cardStub = cardStub;
    }

    /**
     * Returns null when the stub yields no root.
     */
    public RecyclerView getRecyclerView(boolean inflate) {
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, inflate);

        RecyclerView resultRecyclerView = null;
        if (CheckUtils.isNotNull(root)) {
            resultRecyclerView = root.findViewById(R.id.id_recycler_view);
        }

        return resultRecyclerView;
    }


    /**
     * Returns false when the card panel has no root.
     */
    public boolean isShoppingAnimationVisible(boolean inflate) {
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, inflate);
        boolean isVisible = false;
        if (CheckUtils.isNotNull(root)) {
            isVisible = root.findViewById(R.id.top_show_shopping_animation_view).getVisibility() == View.VISIBLE;
        }

        return isVisible;
    }

    /**
     * 初始化adapter
     */
    public void initAdapter(boolean inflate) {
        // Each call builds a new adapter, replacing any earlier one, and TopShowAdapterBinder
        // attaches it to the card panel's list.
        resultAdapter = new TopShowCardResultAdapter(MimiApplication.getAppContext());
        TopShowAdapterBinder.bindAdapter(cardStub, inflate, resultAdapter);
    }

    /**
     * tag true shows the shopping animation layer; false hides it.
     */
    public void setShoppingAnimationVisible(boolean inflate, boolean tag) {
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, inflate);

        if (CheckUtils.isNotNull(root)) {
            View shoppingAnimationView = root.findViewById(R.id.top_show_shopping_animation_view);
            ViewVisibleUtils.setVisibleGone(tag, shoppingAnimationView);
        }
    }

    /**
     * 心跳动画
     */
    public void pulseFreeIcon(boolean inflate) {
        // Shrinks the free icon to 60% and back over 800 ms, then schedules itself again after
        // 1800 ms (800 ms of animation plus a 1000 ms pause).
        LinearLayout root = (LinearLayout) GameUiHelper.inflateStubView(btnStub, inflate);

        if (CheckUtils.isNotNull(root)) {
            ImageView ivFree = root.findViewById(R.id.top_show_card_btn_free_iv);

            // The loop ends here: once the icon is hidden, no new pulse is posted.
            if (CheckUtils.isNotNull(ivFree) && ivFree.getVisibility() == View.VISIBLE) {
                ValueAnimator scaleAnimatorx = ObjectAnimator.ofFloat(ivFree, "scaleX", 1.0f, 0.6f, 1f);
                ValueAnimator scaleAnimatory = ObjectAnimator.ofFloat(ivFree, "scaleY", 1.0f, 0.6f, 1f);
                scaleAnimatorx.setDuration(800);
                scaleAnimatory.setDuration(800);

                AnimatorSet set = new AnimatorSet();
                set.setInterpolator(new AnticipateOvershootInterpolator());
                set.play(scaleAnimatorx).with(scaleAnimatory);
                set.start();

                // Posting on the icon lets stopAnimations remove this callback through the same
                // view.
                ivFree.postDelayed(pulseRunnable, 800 + 1000);
            }
        }
    }


    /**
     * 显示下一个结果界面
     */
    public void showNextCardResult(boolean inflate) {
        // With pending cards, plays an 800 ms fade and shrink to zero and back on the card view,
        // swapping in the next card near the midpoint. With none pending, reloads originResults
        // from the cache and shows the summary, or hides the shopping layer when the cache is
        // empty too.
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, inflate);

        if (CheckUtils.isNotNull(root)) {
            View animatonView = root.findViewById(R.id.id_top_show_card_result_animation_view);
            View shoppingView = root.findViewById(R.id.top_show_shopping_animation_view);
            // Logs every pending card before flipping.
            if (CheckUtils.isNotEmptyCollection(pendingResults)) {
                StringBuilder stringBuffer = new StringBuilder();
                for (int i = 0; i < pendingResults.size(); i++) {
                    stringBuffer.append(pendingResults.get(i).toString());
                }

                TopShowLog.logDebug("showNextCardResultView currentTopShowResults: " + stringBuffer.toString());

                resultShowing = true;
                // Armed for this flip; the update listener disarms it after the single rebind.
                pendingUpdate = true;

                // The values go 1 → 0 → 1, so the card is nearly invisible mid-animation, which is
                // when its content is replaced.
                ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(animatonView, "alpha", 1.0f, 0f, 1.0f);
                ValueAnimator scaleAnimatorx = ObjectAnimator.ofFloat(animatonView, "scaleX", 1.0f, 0f, 1.0f);
                ValueAnimator scaleAnimatory = ObjectAnimator.ofFloat(animatonView, "scaleY", 1.0f, 0f, 1.0f);
                alphaAnimator.setDuration(400 + 400);
                scaleAnimatorx.setDuration(400 + 400);
                scaleAnimatory.setDuration(400 + 400);

                AnimatorListenerHelper animatorListener = new AnimatorListenerHelper() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        resultShowing = false;
                    }

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Only the alpha animator has this update listener, so value is the alpha.
                        // The first frame below 0.2 (near the middle of 1 → 0 → 1) rebinds the
                        // card while it is almost invisible. Clearing pendingUpdate stops the
                        // following frames below 0.2 from binding the next card too.
                        float value = (float) animation.getAnimatedValue();
                        if (value < 0.2f && pendingUpdate) {
                            pendingUpdate = false;

                            bindResultCard(false);
                        }
                    }

                };

                alphaAnimator.addUpdateListener(animatorListener);

                AnimatorSet set = new AnimatorSet();
                set.setInterpolator(new AnticipateOvershootInterpolator());
                // Added to the set rather than an animator, so onAnimationEnd fires once when all
                // three animators finish.
                set.addListener(animatorListener);
                set.play(alphaAnimator).with(scaleAnimatorx).with(scaleAnimatory);
                set.start();

            } else {
                // Replaces originResults with the cached list; only this branch refreshes it from
                // the cache.
                originResults = GameActivityCache.getLotteryResultList();
                if (CheckUtils.isNotEmptyCollection(originResults)) {
                    StringBuilder stringBuffer = new StringBuilder();
                    for (int i = 0; i < originResults.size(); i++) {
                        stringBuffer.append(originResults.get(i).toString());
                    }

                    TopShowLog.logDebug("showNextCardResultView currentTopShowResultsOrigin: " + stringBuffer.toString());

                    showAllCardResults(false);
                } else {
                    // Neither pending nor cached results: close the shopping layer.
                    ViewVisibleUtils.setVisibleGone(shoppingView, false);
                }
            }
        }
    }

    /**
     * 展示最终结果的纸片
     */
    private void bindResultCard(boolean inflate) {
        // Takes the first pending card, removes it and fills the card view with its star, image
        // and level badge. Does nothing when no cards are pending.
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, inflate);

        if (CheckUtils.isNotNull(root)) {

            TextView continueLotteryText2 = root.findViewById(R.id.id_top_show_card_jump_over_view);
            FrameLayout continueLotteryFrame1 = root.findViewById(R.id.id_continue_lottery_frame_1);

            MicoImageView animationIv = root.findViewById(R.id.id_top_show_card_result_iv);
            View contineLotteryTopShowFragmentView = root.findViewById(R.id.id_top_show_card_fragment_view);
            MicoImageView animationTopShowIv = root.findViewById(R.id.id_top_show_iv);
            ImageView animationStarIv = root.findViewById(R.id.id_top_show_card_result_star_iv);
            ImageView bgIv = root.findViewById(R.id.id_top_show_card_bg_iv);
            ImageView levelIv = root.findViewById(R.id.id_top_show_card_level_iv);
            View animatonView = root.findViewById(R.id.id_top_show_card_result_animation_view);

            if (CheckUtils.isNotEmptyCollection(pendingResults)) {
                ViewVisibleUtils.setVisibleGone(animatonView, true);
                TopShowCardResult result = pendingResults.get(0);
                // remove(Object) drops the first element equal to result, which is index 0 itself,
                // so the list shrinks by one per call.
                pendingResults.remove(result);

                // SSR and SSSR cards hide the star; every other level shows ic_star.
                if (TopShowLevelEnum.SSR == result.topShowLevelEnum
                        || TopShowLevelEnum.SSSR == result.topShowLevelEnum) {
                    ViewVisibleUtils.setVisibleGone(animationStarIv, false);
                } else {
                    BitmapImageLoader.setResourceImage(animationStarIv, R.drawable.ic_star);
                    ViewVisibleUtils.setVisibleGone(animationStarIv, true);
                }

                // Fragment results use the separate fragment view and its own image; other results
                // load into the plain card image.
                if (TopShowCardResultType.TOP_SHOW_FRAGMENT == result.topShowCardResultType) {
                    ViewVisibleUtils.setVisibleGone(animationIv, false);
                    ViewVisibleUtils.setVisibleGone(contineLotteryTopShowFragmentView, true);
                    GamePictureLoader.loadPicWithRetry(result.topShowFid, animationTopShowIv);
                } else {
                    ViewVisibleUtils.setVisibleGone(animationIv, true);
                    ViewVisibleUtils.setVisibleGone(contineLotteryTopShowFragmentView, false);
                    GamePictureLoader.loadPicWithRetry(result.topShowFid, animationIv);
                }

                BitmapImageLoader.setResourceImage(bgIv, R.drawable.bg_card);
                GameUiHelper.setTopShowCardImage(result.topShowLevelEnum, levelIv);

                // More than one result shows the skip view and hides the single continue frame;
                // exactly one result does the opposite. originResults must be non-null here.
                ViewVisibleUtils.setVisibleGone(continueLotteryText2, originResults.size() > 1);
                ViewVisibleUtils.setVisibleGone(continueLotteryFrame1, !(originResults.size() > 1));
            }

        }
    }


    /**
     * 显示结果卡片并调整其上边距
     */
    private void adjustCardTopMargin(boolean inflate) {
        // Shows the accept and continue frames, starts the draw-again image and shake, and binds
        // the first card, or the summary when none is pending. It then sets the card's top margin
        // from the screen size.
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, inflate);

        if (CheckUtils.isNotNull(root)) {

            MicoImageView ivLottery1 = root.findViewById(R.id.id_continue_lottery_img_1);
            FrameLayout continueLotteryFrame1 = root.findViewById(R.id.id_continue_lottery_frame_1);
            MicoTextView tvLottery11 = root.findViewById(R.id.id_continue_lottery_text_1);
            View acceptFrame = root.findViewById(R.id.id_top_show_card_result_view);
            View animatonView = root.findViewById(R.id.id_top_show_card_result_card_view);

            ViewVisibleUtils.setVisibleGone(true, acceptFrame, continueLotteryFrame1);
            BitmapImageLoader.loadResourceUri(R.drawable.draw_again_anim, ivLottery1);
            startRotateAnimation(tvLottery11);

            if (CheckUtils.isNotEmptyCollection(pendingResults)) {
                bindResultCard(false);

            } else {
                showAllCardResults(false);
            }

            // The cast requires the card view to sit in a LinearLayout; if it has no params, a
            // 250×333 dp default is used.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) animatonView.getLayoutParams();
            if (CheckUtils.isNull(params)) {
                params = new LinearLayout.LayoutParams(ResourceUtils.dipToPx(250), ResourceUtils.dipToPx(333));
            }
            // Screens wider than 9:16 raise maintainRatio above 1. For example, 1080×1800 gives
            // ratio 0.6, absolute −0.0375 and maintainRatio 1.0375, so topMargin ≈ 0.19791667 ×
            // 1.0375 × 1800 − dip(33) ≈ 369.6 − dip(33). Screens at or taller than 9:16 keep
            // maintainRatio 1; for 1080×2340 that gives 463.1 − dip(33).
            int width = ResourceUtils.getScreenWidth();
            int height = ResourceUtils.getScreenHeight();

            // floating-point ratio of the screen sizes
            float ratio = (float) width / height;
            float stand = 9.0f/16;
            float absolute = 0;
            if (ratio > stand) {
                absolute = stand - ratio;
            }
            float maintainRatio = 1 - absolute;
            float topMargin = 0.19791667f * maintainRatio * height - ResourceUtils.dipToPx(20 + 13);

            // 1080 * 1920
            if (width == 1080 && height == 1920) {
                topMargin = 0.2f * maintainRatio * height - ResourceUtils.dipToPx(20 + 4);
            }
            // 1080 * 2250
            else if (width == 1080 && height == 2250) {
                topMargin = 0.2f * maintainRatio * height - ResourceUtils.dipToPx(20 - 6);
            }
            // The cast truncates toward zero.
            params.topMargin = (int) topMargin;
            animatonView.setLayoutParams(params);

        }
    }


    private void initCoinIcon() {
        // Bounds are set once because setCompoundDrawables draws with the drawable's existing
        // bounds; the coin is a 10 dp square.
        if (CheckUtils.isNull(coinIcon)) {
            coinIcon = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16);
            int dip = ResourceUtils.dipToPx(10);
            coinIcon.setBounds(0, 0, dip, dip);
        }
    }

    private void initTicketIcon() {
        // The ticket icon is a 30 dp square, set up the same way.
        if (CheckUtils.isNull(ticketIcon)) {
            ticketIcon = ResourceUtils.getDrawable2(R.drawable.ic_lottery);
            int dip = ResourceUtils.dipToPx(30);
            ticketIcon.setBounds(0, 0, dip, dip);
        }
    }

    /**
     * 刷新控件
     */
    public void updateButtonsDesc(TopShowCardConfig input, boolean inflate) {
        // A null input falls back to the cached config; if that is null too, nothing is refreshed.
        if (CheckUtils.isNull(input)) {
            config = GameActivityCache.getLotteryConfig();
        } else {
            config = input;
        }
        if (CheckUtils.isNotNull(config)) {
            LinearLayout root = (LinearLayout) GameUiHelper.inflateStubView(btnStub, inflate);
            if (CheckUtils.isNotNull(root)) {
                ImageView ivFree = root.findViewById(R.id.top_show_card_btn_free_iv);
                TextView btn2Desc = root.findViewById(R.id.top_show_card_btn_2_desc_tv);
                TextView btn1Desc = root.findViewById(R.id.top_show_card_btn_1_desc_tv);

                // Free mode needs a free activity and freeLottery at or below zero. For example,
                // isHasFreeActivity true and freeLottery 0 show the free badge; freeLottery 1
                // shows a price.
                boolean isFreeEnable = config.isHasFreeActivity && (config.freeLottery <= 0);
                long coin1 = config.coin1;
                long ticket = config.ticket;
                long coin10 = config.coin10;

                // 免费抽奖
                if (isFreeEnable) {
                    // Clears any icon a previous refresh attached to this label.
                    btn1Desc.setCompoundDrawables(null, null, null, null);
                    TextViewUtils.setText(btn1Desc, ResourceUtils.getString2(R.string.string_game_draw_free_once));
                    ViewVisibleUtils.setVisibleGone(btn1Desc, false);
                    BitmapImageLoader.setResourceImage(ivFree, ActivityUiHelper.isRtl(MimiApplication.getAppContext()) ? R.drawable.ic_free_draw_ar : R.drawable.ic_free_draw_en);

                    // The pulse is scheduled only when the icon goes from hidden to visible, so
                    // repeated refreshes do not queue extra copies of the self-reposting
                    // pulseRunnable.
                    if (ivFree.getVisibility() != View.VISIBLE) {
                        ivFree.postDelayed(pulseRunnable, 1 * 1000);
                    }
                    ViewVisibleUtils.setVisibleGone(ivFree, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(ivFree, false);
                    ViewVisibleUtils.setVisibleGone(btn1Desc, true);
                    // ticket
                    if (ticket > 0) {
                        TextViewUtils.setText(btn1Desc, "1/" + ticket);
                        initTicketIcon();
                        btn1Desc.setCompoundDrawables(null, null, ticketIcon, null);
                    }
                    // coin
                    else {
                        TextViewUtils.setText(btn1Desc, coin1 + " ");
                        initCoinIcon();
                        btn1Desc.setCompoundDrawables(null, null, coinIcon, null);
                    }
                }

                // ticket
                if (ticket >= 10) {
                    TextViewUtils.setText(btn2Desc, "10/" + ticket);
                    initTicketIcon();
                    btn2Desc.setCompoundDrawables(null, null, ticketIcon, null);

                }
                // coin
                else {
                    TextViewUtils.setText(btn2Desc, coin10 + " ");
                    initCoinIcon();
                    btn2Desc.setCompoundDrawables(null, null, coinIcon, null);
                }
            }
        }
    }

    public void bindButtonClicks(View.OnClickListener listener1, View.OnClickListener listener2) {
        // Does nothing when the button row has no root.
        LinearLayout root = (LinearLayout) GameUiHelper.inflateStubView(btnStub, false);
        if (CheckUtils.isNotNull(root)) {
            TextView btn1Tv = root.findViewById(R.id.top_show_card_btn_1_tv);
            TextView btn2Tv = root.findViewById(R.id.top_show_card_btn_2_tv);
            btn1Tv.setOnClickListener(listener1);
            btn2Tv.setOnClickListener(listener2);
        }
    }


    /**
     * 停止动画
     */
    public void stopAnimations() {
        // Both the pulse removal and the shake cancel are skipped when the button row has no root.
        LinearLayout root = (LinearLayout) GameUiHelper.inflateStubView(btnStub, false);

        if (CheckUtils.isNotNull(root)) {
            ImageView ivFree = root.findViewById(R.id.top_show_card_btn_free_iv);
            // Removes every queued pulseRunnable on the icon, ending the pulse loop.
            ivFree.removeCallbacks(pulseRunnable);

            if (CheckUtils.isNotNull(rotateAnimator)) {
                if (rotateAnimator.isRunning()) {
                    rotateAnimator.cancel();
                }
                rotateAnimator = null;
            }
        }
    }

    /**
     * 抽奖按钮的摇晃动画
     */
    void startRotateAnimation(TextView tvLottery11) {
        // Runs from the view's message queue, so the pivot uses the width and height the view has
        // at that moment rather than at call time.
        tvLottery11.post(new Runnable() {
            @Override
            public void run() {
                if (CheckUtils.isNotNull(rotateAnimator)) {
                    if (rotateAnimator.isRunning()) {
                        rotateAnimator.cancel();
                    }
                    rotateAnimator = null;
                }

                // The 12 keyframes form 11 segments across each 700 ms cycle: swings to −14°,
                // +14°, +8° and −8°, then three flat segments that hold 0° as a pause before the
                // next cycle.
                float rotation = -14;
                rotateAnimator = ObjectAnimator.ofFloat(tvLottery11, "rotation",
                        0f,
                        rotation,
                        0f,
                        -rotation,
                        0f,
                        8f,
                        0f,
                        -8f,
                        0f,
                        0f,
                        0f,
                        0f
                );

                rotateAnimator.setDuration(700);
                tvLottery11.setPivotX(tvLottery11.getWidth() / 2);
                tvLottery11.setPivotY(tvLottery11.getHeight() / 2);
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                // Repeats forever; only a later startRotateAnimation or stopAnimations cancels it.
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.start();
            }
        });
    }


    private void hideResultAnimation(boolean b) {
        // Shrinks the single card view to zero over 400 ms, then hides it and resets its scale to
        // 1, so the next flip starts from full size.
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, b);

        if (CheckUtils.isNotNull(root)) {
            View animatonView = root.findViewById(R.id.id_top_show_card_result_animation_view);
            ValueAnimator scaleAnimatorx = ObjectAnimator.ofFloat(animatonView, "scaleX", 1.0f, 0f);
            ValueAnimator scaleAnimatory = ObjectAnimator.ofFloat(animatonView, "scaleY", 1.0f, 0f);
            scaleAnimatorx.setDuration(400);
            scaleAnimatory.setDuration(400);

            AnimatorListenerHelper animatorListener = new AnimatorListenerHelper() {

                @Override
                public void onAnimationEnd(Animator animator) {
                    ViewVisibleUtils.setVisibleGone(animatonView, false);
                    ViewUtil.setScale(animatonView, 1.0f);
                }

            };

            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new AnticipateOvershootInterpolator());
            set.addListener(animatorListener);
            set.play(scaleAnimatorx).with(scaleAnimatory);
            set.start();
        }
    }


    /**
     * 展示所有的抽奖
     */
    public void showAllCardResults(boolean b) {
        // Shows the grouped summary of originResults, which must be non-null. The summary view
        // starts hidden and scales in from zero over 400 ms after a 400 ms delay, and
        // BoxAnimListener reveals it from the animation start.
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, b);

        if (CheckUtils.isNotNull(root)) {
            View shoppingView = root.findViewById(R.id.top_show_shopping_animation_view);
            MicoImageView shoppingBottomToTopIv = root.findViewById(R.id.top_show_shopping_bottom_to_top_iv);
            RecyclerView resultRecyclerView = root.findViewById(R.id.id_recycler_view);
            View allAnimationView = root.findViewById(R.id.id_top_show_card_result_all_view);
            ImageView allAnimationStarIv = root.findViewById(R.id.id_top_show_card_result_all_star_iv);
            MicoImageView continueLotteryImg10 = root.findViewById(R.id.id_continue_lottery_img_10);
            MicoTextView continueLotteryText10 = root.findViewById(R.id.id_continue_lottery_text_10);

            // Removes the single card before the summary appears.
            hideResultAnimation(false);

            ViewVisibleUtils.setVisibleGone(true, shoppingView);
            // The summary view stays gone while its scale animates; the listener's delayed task
            // makes it visible.
            ViewVisibleUtils.setVisibleGone(false, shoppingBottomToTopIv, allAnimationView);
            BitmapImageLoader.setResourceImage(allAnimationStarIv, R.drawable.ic_star2);

            List<TopShowCardResult> datas = new ArrayList<>();
            // Groups results with isSameSort. For example, [A, B, A2], where A2 matches A, becomes
            // [A with count + 1, B]. The count is raised on the first object of each group, which
            // is the same object held in originResults.
            for (TopShowCardResult result : originResults) {
                boolean isExist = false;
                for (TopShowCardResult data : datas) {
                    if (data.isSameSort(result)) {
                        isExist = true;
                        data.count++;
                        break;
                    }
                }
                if (!isExist) {
                    datas.add(result);
                }
            }

            // Returns the list to the top before new data replaces the old.
            resultRecyclerView.scrollToPosition(0);
            resultAdapter.updateDatas(datas);

            // Both animators scale the summary from 0 to 1: one on X and one on Y.
            ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(allAnimationView, "scaleX", 0f, 1.0f);
            ValueAnimator scaleAnimatorx = ObjectAnimator.ofFloat(allAnimationView, "scaleY", 0f, 1.0f);
            alphaAnimator.setDuration(400);
            scaleAnimatorx.setDuration(400);

            BoxAnimListener animatorListener = new BoxAnimListener(this, shoppingView, allAnimationView, continueLotteryImg10, continueLotteryText10);

            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new AnticipateOvershootInterpolator());
            set.addListener(animatorListener);
            set.play(alphaAnimator).with(scaleAnimatorx);
            set.setStartDelay(400);
            set.start();
        }
    }

    public void showAllCardResultsWithListeners(boolean b, View.OnClickListener listener1, View.OnClickListener listener2) {
        // Same summary flow as showAllCardResults, but first wires listener1 to the
        // continue-lottery text and listener2 to the close text and the summary view. It uses
        // AllResultAnimListener for the reveal.
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, b);

        if (CheckUtils.isNotNull(root)) {
            View shoppingView = root.findViewById(R.id.top_show_shopping_animation_view);
            MicoImageView shoppingBottomToTopIv = root.findViewById(R.id.top_show_shopping_bottom_to_top_iv);
            RecyclerView resultRecyclerView = root.findViewById(R.id.id_recycler_view);
            View allAnimationView = root.findViewById(R.id.id_top_show_card_result_all_view);
            ImageView allAnimationStarIv = root.findViewById(R.id.id_top_show_card_result_all_star_iv);
            MicoImageView continueLotteryImg10 = root.findViewById(R.id.id_continue_lottery_img_10);
            MicoTextView continueLotteryText10 = root.findViewById(R.id.id_continue_lottery_text_10);

            continueLotteryText10.setOnClickListener(listener1);
            root.findViewById(R.id.id_close_text_10).setOnClickListener(listener2);
            allAnimationView.setOnClickListener(listener2);

            hideResultAnimation(false);

            ViewVisibleUtils.setVisibleGone(true, shoppingView);
            ViewVisibleUtils.setVisibleGone(false, shoppingBottomToTopIv, allAnimationView);
            BitmapImageLoader.setResourceImage(allAnimationStarIv, R.drawable.ic_star2);

            List<TopShowCardResult> datas = new ArrayList<>();
            for (TopShowCardResult result : originResults) {
                boolean isExist = false;
                for (TopShowCardResult data : datas) {
                    if (data.isSameSort(result)) {
                        isExist = true;
                        data.count++;
                        break;
                    }
                }
                if (!isExist) {
                    datas.add(result);
                }
            }

            resultRecyclerView.scrollToPosition(0);
            resultAdapter.updateDatas(datas);

            ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(allAnimationView, "scaleX", 0f, 1.0f);
            ValueAnimator scaleAnimatorx = ObjectAnimator.ofFloat(allAnimationView, "scaleY", 0f, 1.0f);
            alphaAnimator.setDuration(400);
            scaleAnimatorx.setDuration(400);

            AllResultAnimListener animatorListener = new AllResultAnimListener(this, shoppingView, allAnimationView, continueLotteryImg10, continueLotteryText10);

            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new AnticipateOvershootInterpolator());
            set.addListener(animatorListener);
            set.play(alphaAnimator).with(scaleAnimatorx);
            set.setStartDelay(400);
            set.start();
        }
    }


    public void showNextOrHide(boolean inflate) {
        // While the box animation runs, calls are ignored. Otherwise a visible summary means the
        // draw is finished, so the shopping layer is hidden; if no summary is visible, the next
        // card is flipped in.
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, inflate);

        if (CheckUtils.isNotNull(root)) {

            View allAnimationView = root.findViewById(R.id.id_top_show_card_result_all_view);
            View shoppingView = root.findViewById(R.id.top_show_shopping_animation_view);

            if (!boxAnimating) {
                if (allAnimationView.getVisibility() == View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(shoppingView, false);
                } else {
                    showNextCardResult(inflate);
                }
            }
        }
    }

    public void playBoxOpenAnimation(boolean inflate, View.OnClickListener listener1, View.OnClickListener listener2,
                                     View.OnClickListener listener3, View.OnClickListener listener4, View.OnClickListener listener5) {
        // Wires the five listeners, then plays the box-opening timeline on the shopping layer. At
        // 0 ms the box image shows; at 4600 ms the card view and bottom-to-top image replace it;
        // at 5300 ms the final image loads and adjustCardTopMargin binds the first card.
        FrameLayout root = (FrameLayout) GameUiHelper.inflateStubView(cardStub, inflate);

        if (CheckUtils.isNotNull(root)) {
            ImageView shoppingBoxAnimationIv = root.findViewById(R.id.top_show_shopping_box_animation_iv);
            FrameLayout continueLotteryFrame1 = root.findViewById(R.id.id_continue_lottery_frame_1);
            View allAnimationView = root.findViewById(R.id.id_top_show_card_result_all_view);
            MicoImageView shoppingBoxAnimationTopIv = root.findViewById(R.id.top_show_shopping_box_animation_top_iv);
            MicoImageView shoppingBottomToTopIv = root.findViewById(R.id.top_show_shopping_bottom_to_top_iv);
            View acceptFrame = root.findViewById(R.id.id_top_show_card_result_view);
            View animatonView = root.findViewById(R.id.id_top_show_card_result_animation_view);
            View shoppingView = root.findViewById(R.id.top_show_shopping_animation_view);

            MicoTextView continueLotteryText1 = root.findViewById(R.id.id_continue_lottery_text_1);
            continueLotteryText1.setOnClickListener(listener1);
            MicoTextView continueLotteryText10 = root.findViewById(R.id.id_continue_lottery_text_10);
            continueLotteryText10.setOnClickListener(listener2);
            TextView jumpOverView = root.findViewById(R.id.id_top_show_card_jump_over_view);
            jumpOverView.setOnClickListener(listener3);
            acceptFrame.setOnClickListener(listener4);

            View closeText1 = root.findViewById(R.id.id_close_text_1);
            View closeText10 = root.findViewById(R.id.id_close_text_10);
            closeText1.setOnClickListener(listener5);
            closeText10.setOnClickListener(listener5);
            // listener5 closes from the single view, the summary view and the summary itself.
            allAnimationView.setOnClickListener(listener5);

            // Blocks showNextOrHide until the second timed task clears it.
            boxAnimating = true;
            // Resets views left visible by an earlier draw before the box appears.
            ViewVisibleUtils.setVisibleGone(false, shoppingBottomToTopIv, acceptFrame, allAnimationView, continueLotteryFrame1);
            ViewVisibleUtils.setVisibleGone(true, shoppingView, shoppingBoxAnimationIv, shoppingBoxAnimationTopIv);

            GamePictureLoader.loadResImageD(R.drawable.top_show_box, shoppingBoxAnimationTopIv);

            // Runs at 4600 ms (2300 × 2): the closed box is swapped for the card view and the
            // bottom-to-top image.
            shoppingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewVisibleUtils.setVisibleGone(shoppingBoxAnimationTopIv, false);
                    ViewVisibleUtils.setVisibleGone(animatonView, true);
                    ViewVisibleUtils.setVisibleGone(shoppingBottomToTopIv, true);
                    GamePictureLoader.loadResImageD(R.drawable.top_show_box_bottom_to_top, shoppingBottomToTopIv);
                }
            }, 2300 * 2);


            // Runs at 5300 ms (2650 × 2), 700 ms after the swap. It ends the box phase, shows the
            // final image and lays out the first card.
            shoppingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boxAnimating = false;
                    ViewVisibleUtils.setVisibleGone(shoppingBottomToTopIv, true);
                    GamePictureLoader.loadResImageD(R.drawable.top_show_animation_final, shoppingBottomToTopIv);
                    adjustCardTopMargin(false);
                }
            }, 2650 * 2);
        }
    }

}
