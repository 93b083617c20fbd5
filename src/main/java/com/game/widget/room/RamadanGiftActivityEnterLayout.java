/*
 * Shows a FrameLayout gift panel together with an entry icon supplied by the caller, both driven
 * by a time window read from cached JSON. initRamadanGiftEnterView must run first: it binds views,
 * creates the sound player, decides whether the icon shows, and may start a one-minute timer that
 * re-checks the window. Tapping the icon requests the goods balance (over the socket in a game
 * room, by HTTP otherwise); the balance reply fills a horizontal list of FireCracker items.
 * Tapping an item either opens a pay dialog or sends a purchase request. Replies reach the
 * @Subscribe methods through the bus only while the view is attached, and release stops the timer
 * and the sound.
 */
package com.game.widget.room;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.RoomFromType;
import com.game.model.goods.FireCracker;
import com.game.model.room.GameRoomInfo;
import com.game.net.apihandler.GoodsBalanceHandler;
import com.game.net.apihandler.GoodsSetOffFireCrackerHandler;
import com.game.ui.adapter.FireGoodsBalanceAdapter;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.util.SoundPlayer;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.GameRequests;
import app.game.pref.GameActivityCache;
import logging2.GameLog;
import json.JsonBuilder;
import json.JsonReader2;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class RamadanGiftActivityEnterLayout extends FrameLayout {

    /**
     * These three fields are filled by ButterKnife.bind in initRamadanGiftEnterView and are null
     * before it.
     */
    @BindView(R.id.id_fire_activity_recycler_view)
    FastRecyclerView activityRecyclerView;
    @BindView(R.id.id_fire_activity_list_arrow_view)
    View activityDataArrowView;
    @BindView(R.id.id_activity_progress_pb)
    View progressView;

    /**
     * Owned by the caller and handed in at init; its click toggles this panel.
     */
    MicoImageView enterIv;

    /**
     * Both are created only when a window boundary is within two hours and are cancelled in
     * release.
     */
    private TimerTask progressTimerWorker;
    private Timer timer;

    /**
     * Zero means the purchase sound is not loaded yet; it is set by the first animated set-off
     * result.
     */
    private int loadClickId;
    private SoundPlayer clickPlayer;

    /**
     * The list from the last successful balance reply, searched by goodsId when a set-off result
     * arrives.
     */
    private List<FireCracker> fireCrackers;
    private FireGoodsBalanceAdapter gameFireGoodsBalanceAdapter;
    /**
     * Chooses socket versus HTTP requests and which coin balance onSendGift compares with the
     * price.
     */
    private boolean isFromGameRoom = false;
    /**
     * Its roomId goes into every purchase and pay request, so init must receive a non-null room.
     */
    private GameRoomInfo gameRoomInfo;

    public RamadanGiftActivityEnterLayout(Context context) {
        super(context);
    }

    public RamadanGiftActivityEnterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RamadanGiftActivityEnterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the progress view; onGoodsBalanceHandler hides it again when the reply arrives.
     */
    public void onRamadanActivityView() {
        ViewVisibleUtils.setVisibleGone(progressView, true);
        if (isFromGameRoom) {
            SocketManager.getInstance().sendEvent(SocketManager.GAME_MESSENGER, GameMessengerType.goodsBalanceRequest);
        } else {
            GameRequests.requestGoodsBalance(BusUtils.defaultNetTag);
        }
    }

    public void buildGiftDataView(boolean isVisible) {
        ViewVisibleUtils.setVisibleGone(RamadanGiftActivityEnterLayout.this, isVisible);
    }

    /**
     * getContext() is cast to AppCompatActivity here and in the listeners, so the layout must live
     * in one.
     */
    public void initRamadanGiftEnterView(boolean isFromGameRoom, GameRoomInfo roomInfo, MicoImageView imageView) {
        ButterKnife.bind(this);
        clickPlayer = new SoundPlayer(1);
        this.isFromGameRoom = isFromGameRoom;
        this.gameRoomInfo = roomInfo;
        this.enterIv = imageView;
        String ramadan2022 = GameActivityCache.getRamadan2022Json();
        // Hides the panel if it is visible; otherwise it asks for the balance, and the panel opens
        // only on a successful reply.
        ViewUtil.setOnClickListener(enterIv, new RecyclerItemClickListener((AppCompatActivity) getContext()) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                if (ViewUtil.isVisibility(RamadanGiftActivityEnterLayout.this)) {
                    ViewVisibleUtils.setVisibleGone(RamadanGiftActivityEnterLayout.this, false);
                } else {
                    onRamadanActivityView();
                }
            }
        });
        // A tap on the panel itself hides it.
        ViewUtil.setOnClickListener(this, new RecyclerItemClickListener((AppCompatActivity) getContext()) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                buildGiftDataView(false);
            }
        });
        // isEnter stays false when the JSON is blank, parsing throws, the start is more than two
        // hours off, or the window has ended; in those cases the icon is hidden.
        boolean isEnter = false;
        if (CheckUtils.isNotBlank(ramadan2022)) {
            try {
                JsonReader2 jsonReader = new JsonReader2(ramadan2022);
                long reqTime = GameActivityCache.getRamadan2022ReqTime();

                long deltaTime;
                long curSysTime = jsonReader.getLong("curSysTime");
                long sweetStartTime = jsonReader.getLong("sweetStartTime");
                long sweetEndTime = jsonReader.getLong("sweetEndTime");

                // Advances the cached server time by the wall time passed since it was stored,
                // e.g. 1,000,000 ms stored and 30,000 ms passed gives 1,030,000; a negative delta
                // is ignored.
                deltaTime = System.currentTimeMillis() - reqTime;
                if (deltaTime > 0) {
                    curSysTime += deltaTime;
                }
                //未开始t与开始时间差
                long finalCurSysTime = curSysTime;
                // Timer ticks estimate server time from this monotonic base, so later changes to
                // the wall clock do not shift them.
                long finalBaseElapsed = SystemClock.elapsedRealtime();
                // Before the start, a repeating task is scheduled only when the start is under
                // 7,200,000 ms away. For example, with the start 3,600,000 ms off, the task ticks
                // every 60,000 ms and around the 60th tick it finds the window open and shows the
                // icon.
                if (finalCurSysTime < sweetStartTime) {
                    deltaTime = sweetStartTime - finalCurSysTime;
                    //两小时
                    if (deltaTime < 120 * 60 * 1000) {
                        isEnter = false;
                        progressTimerWorker = new TimerTask() {
                            @Override
                            public void run() {
                                buildEnterView(finalCurSysTime + (SystemClock.elapsedRealtime() - finalBaseElapsed), sweetStartTime, sweetEndTime);
                            }
                        };
                        getTimer().schedule(progressTimerWorker, 60 * 1000, 60 * 1000);
                    }
                } else if (finalCurSysTime <= sweetEndTime) {
                    isEnter = true;
                    deltaTime = sweetEndTime - finalCurSysTime;
                    if (deltaTime < 120 * 60 * 1000) {
                        progressTimerWorker = new TimerTask() {
                            @Override
                            public void run() {
                                buildEnterView(finalCurSysTime + (SystemClock.elapsedRealtime() - finalBaseElapsed), sweetStartTime, sweetEndTime);
                            }
                        };
                        getTimer().schedule(progressTimerWorker, 60 * 1000, 60 * 1000);
                    }
                }
            } catch (Throwable e) {
                // A parse error is only logged and falls through with isEnter false.
                TopLog.logThrowable(e);
            }
        }
        if (isEnter) {
            buildDataView();
        } else {
            ViewVisibleUtils.setVisibleGone(enterIv, false);
        }
    }

    /**
     * The task runs on the Timer's own thread, which is why buildEnterView posts its work to the
     * UI thread.
     */
    private Timer getTimer() {
        if (timer == null) {
            this.timer = new Timer();
        }
        return this.timer;
    }

    /**
     * getContext() must be an Activity for runOnUiThread. The timer keeps ticking after a boundary
     * is crossed, so buildDataView may be called repeatedly.
     */
    private void buildEnterView(long curSysTime, long sweetStartTime, long sweetEndTime) {
        ((Activity) getContext()).runOnUiThread(() -> {
            boolean isEnter = curSysTime >= sweetStartTime && curSysTime <= sweetEndTime;
            if (isEnter) {
                buildDataView();
            } else {
                ViewVisibleUtils.setVisibleGone(RamadanGiftActivityEnterLayout.this.enterIv, false);
                ViewVisibleUtils.setVisibleGone(RamadanGiftActivityEnterLayout.this, false);
            }
        });
    }

    /**
     * Repeat calls are harmless: the image loads only while the icon is hidden, and the adapter is
     * created once.
     */
    private void buildDataView() {
        if (!ViewUtil.isVisibility(enterIv)) {
            GamePictureLoader.loadPicPresetD("game/activity/ramadan_gift_enter.png", GameImageSource.ORIGIN_IMAGE, enterIv);
            ViewVisibleUtils.setVisibleGone(enterIv, true);
        }
        if (CheckUtils.isNull(gameFireGoodsBalanceAdapter)) {
            activityRecyclerView.createHorizontalLayoutManager();
            // Item clicks and inner view clicks both lead to onSendGift.
            gameFireGoodsBalanceAdapter = new FireGoodsBalanceAdapter(getContext(), new RecyclerItemClickListener((AppCompatActivity) getContext()) {
                @Override
                protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {
                    onSendGift(view);
                }

                @Override
                protected void onViewClick(View view, AppCompatActivity activity) {
                    onSendGift(view);
                }
            });
            activityRecyclerView.setAdapter(gameFireGoodsBalanceAdapter);
        }
    }

    private void onSendGift(View view) {
        // The adapter must tag each clicked view with its FireCracker under R.id.info_tag.
        FireCracker fireCracker = (FireCracker) ViewUtil.getTag(view, R.id.info_tag);
        if (isFromGameRoom) {
            // The pay dialog opens only when none are owned and the balance is below the price:
            // count 0, balance 50, price 100 opens the dialog for 100; count 0, balance 150 sends
            // the purchase instead.
            if (fireCracker.count <= 0 && GameRoomCache.lastSyncTime < fireCracker.price) {//直接请求支付
                ToastUtils.showToastRes(R.string.string_coin_not_enough);
                JsonBuilder jsonBuilder = new JsonBuilder();
                jsonBuilder.append("goodsId", fireCracker.goodsId).append("roomId", gameRoomInfo.gameRoomIdentity.roomId);
                MDBasePayDialogFragment.create(
                        ((AppCompatActivity) getContext()).getSupportFragmentManager(),
                        RoomFromType.GAME_ROOM, PaySource.RamadanGift,
                        fireCracker.price, jsonBuilder.build().toString(), PayStatSource.RamadanGift);
            } else {
                // The purchase goes over the GAME_MESSENGER socket channel instead of HTTP.
                Bundle bundle = new Bundle();
                bundle.putLong("goodsId", fireCracker.goodsId);
                bundle.putLong("roomId", gameRoomInfo.gameRoomIdentity.roomId);
                SocketManager.getInstance().sendEvent(SocketManager.GAME_MESSENGER, GameMessengerType.RamadanPurchase, bundle);
            }
        } else {
            // Outside a game room the balance is MeExtendPref.getMicoCoin() rather than
            // GameRoomCache.lastSyncTime.
            if (fireCracker.count <= 0 && MeExtendPref.getMicoCoin() < fireCracker.price) {//直接请求支付
                ToastUtils.showToastRes(R.string.string_coin_not_enough);
                JsonBuilder jsonBuilder = new JsonBuilder();
                jsonBuilder.append("goodsId", fireCracker.goodsId).append("roomId", gameRoomInfo.gameRoomIdentity.roomId);
                MDBasePayDialogFragment.create(
                        ((AppCompatActivity) getContext()).getSupportFragmentManager(),
                        RoomFromType.PRIVATE_CHAT_ROOM, PaySource.RamadanGift,
                        fireCracker.price, jsonBuilder.build().toString(), PayStatSource.RamadanGift);
            } else {
                GameRequests.requestSetOffFireCracker(BusUtils.defaultNetTag,
                        fireCracker.goodsId, gameRoomInfo.gameRoomIdentity.roomId);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering and unregistering with attach and detach keeps bus replies from reaching a
        // detached view.
        BusUtils.registerEvent(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BusUtils.unregisterEvent(this);
    }

    /**
     * On success the panel opens with the new list. On failure it closes only if the adapter holds
     * no data, leaving an earlier list on screen, and the error is shown.
     */
    @Subscribe
    public void onGoodsBalanceHandler(GoodsBalanceHandler.Result result) {
        ViewVisibleUtils.setVisibleGone(progressView, false);
        if (result.flag) {

            buildGiftDataView(true);
            fireCrackers = result.fireCrackers;
            gameFireGoodsBalanceAdapter.updateDatas(fireCrackers);
        } else {
            if (gameFireGoodsBalanceAdapter.isEmptyData()) {
                buildGiftDataView(false);
            }
            ErrorTipUtils.showCommonError(result.errorCode);
        }
    }

    @Subscribe
    public void onGoodsSetOffFireCrackerHandler(GoodsSetOffFireCrackerHandler.Result result) {
        boolean isAnim = false;
        if (result.flag) {
            // Stores result.coinBalance in GameRoomCache.lastSyncTime, the value onSendGift
            // compares in a game room.
            GameRoomCache.lastSyncTime = result.coinBalance;
            if (CheckUtils.isNotEmptyCollection(fireCrackers)) {
                for (FireCracker fireCracker : fireCrackers) {
                    if (fireCracker.goodsId == result.goodsId) {
                        // Only the first item with a matching goodsId is updated; isAnim becomes
                        // true when its stored count equals the returned count.
                        isAnim = fireCracker.count == result.count;
                        fireCracker.count = result.count;
                        fireCracker.isShowAnim = isAnim;
                        gameFireGoodsBalanceAdapter.updateData(fireCracker);
                        break;
                    }
                }
            }
            if (isAnim) {
                // The first animated result only loads the sound into loadClickId; later ones play
                // it.
                if (CheckUtils.isZero(loadClickId)) {
                    loadClickId = clickPlayer.loadResource(R.raw.buy_prop, 1);
                } else {
                    clickPlayer.playSound(loadClickId);
                }
            }
        } else {
            ErrorTipUtils.showCommonError(result.errorCode);
        }
    }

    /**
     * Callers must call this themselves, since detaching does not stop the timer; errors during
     * cleanup are only logged.
     */
    public void release() {
        try {
            if (CheckUtils.isNotNull(clickPlayer)) {
                clickPlayer.stopAndRelease(loadClickId);
                clickPlayer = null;
            }
            if (CheckUtils.isNotNull(progressTimerWorker)) {
                progressTimerWorker.cancel();
                progressTimerWorker = null;
            }
            if (CheckUtils.isNotNull(timer)) {
                timer.cancel();
                timer = null;
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }
}
