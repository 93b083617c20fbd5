/*
 * Overlay that shows one of two first-time guides in a game room and records that each was seen
 * with two preference flags, GameTipPointPref and GameTipPointApkPref, keyed
 * "GAME_GUIDE_TIP_ROOM_SEAT" and "GAME_GUIDE_TIP_ROOM_LOOKER". buildGuideView stores the
 * collaborating layouts and branches on whether the user is seated. Seated users may get a
 * countdown guide (showSeatedGuide then buildGuideSeatView) that hides the mic tips until a
 * CountDownTimer finishes and then shows them again. Unseated users get a guide that hides itself
 * after a delay. When the view is not yet attached, the seated guide waits for onAttachedToWindow;
 * releaseView cancels timers and drops layout references.
 */
package com.game.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;

import app.game.pref.GameTipPointApkPref;
import app.game.pref.GameTipPointPref;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameRoomSeatGuideTipView extends FrameLayout {

    private LayoutInflater layoutInflater;
    private TextView seatGuideTv;
    private TextView countDownTimeTv;
    private View guideTipTimeGotItView;
    private View viewSeatGuideBg1View;
    private View viewSeatGuideBg2View;
    private View viewSeatGuideTipView;
    /**
     * Compared with the seated user count to choose between the "full" and "waiting" guide texts.
     */
    private int maxUserLimit;

    private GameRoomUserBaseLayout gameRoomUserLayout;
    private GameStatusLayout gameStatusLayout;
    private GameMicNewLayout gameMicNewLayout;
    private RoomOpenMicGuideLayout roomOpenMicGuideLayout;
    /**
     * Set when the game countdown is at 5 s or less while the seat guide flags are on;
     * saveRoomSeatGuideFlag reads and resets it.
     */
    public boolean isSaveTips;
    /**
     * Non-null only while the looker auto-hide is pending.
     */
    private Runnable lookerGuideRunnable = null;
    /**
     * Non-null only while the seat countdown runs; buildGuideView reads this to decide whether mic
     * tips can be shown now.
     */
    private CountDownTimer seatCountDownTimer;
    /**
     * Lets buildGuideView start the seat guide right away once attached, or leave it to
     * onAttachedToWindow.
     */
    private boolean isOnAttachedToWindow = false;
    /**
     * Forwarded to showMicTipView when the mic tips come back.
     */
    private boolean isAutoMicUp;
    private boolean isShowGuide = false;
    /**
     * Selects the 8 s window on the first build and 5 s otherwise.
     */
    private boolean isInit = false;

    public GameRoomSeatGuideTipView(Context context) {
        super(context);
        initView(context);
    }

    public GameRoomSeatGuideTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomSeatGuideTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GameRoomSeatGuideTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * 用户座位引导提示
     * @param maxUserLimit 最大座位数
     * @param gameMicNewLayout 原麦位
     * @param show 为true时不显示引导
     * @param onMic 是否自动上麦
     * @param isInit 是否第一次
     * @param gameStatusLayout 游戏状态布局
     * @param gameRoomUserLayout 用户布局
     * @param roomOpenMicGuideLayout 房间开麦引导布局
     */
    public void buildGuideView(int maxUserLimit, GameMicNewLayout gameMicNewLayout, boolean show, boolean onMic,
                               boolean isInit, GameStatusLayout gameStatusLayout, GameRoomUserBaseLayout gameRoomUserLayout,
                               RoomOpenMicGuideLayout roomOpenMicGuideLayout) {
        // When true, nothing is stored and no guide or mic tip is touched.
        if (show) {
            return;
        }
        this.isInit = isInit;
        this.gameRoomUserLayout = gameRoomUserLayout;
        this.maxUserLimit = maxUserLimit;
        this.gameMicNewLayout = gameMicNewLayout;
        this.roomOpenMicGuideLayout = roomOpenMicGuideLayout;
        this.isAutoMicUp = onMic;
        this.gameStatusLayout = gameStatusLayout;

        boolean isShowTips = false;
        // Seconds left in the game countdown, used to judge whether there is time for a guide.
        long seconds = gameStatusLayout.getCurrentCountDownTime();
        boolean meSeated = gameRoomUserLayout.isMeSeated();
        if (meSeated) {//已上麦
            // If either seat flag is already off, the guide counts as seen and the mic tips are
            // shown. When only the app-level flag is still on, it is cleared so that both flags
            // agree.
            if (!GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_SEAT") || !GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_SEAT")) {//更新引导标记
                if (!GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_SEAT") && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_SEAT")) {//更新本地版本标记
                    GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_SEAT");
                }
                isShowTips = true;
            } else {
                // Zero or negative values also mark the flag for saving.
                if (seconds <= 5) {//5s已经显示引导，不再继续显示引导
                    isSaveTips = true;
                }

                // With 1 to 5 s left there is no room for the guide, so the mic tips are shown
                // directly.
                if (seconds <= 5 && seconds > 0) {
                    isShowTips = true;
                } else {
                    // The mic tips are shown only if no countdown started, because a running
                    // countdown's onFinish shows them later.
                    if (isOnAttachedToWindow) {
                        showSeatedGuide();
                        isShowTips = seatCountDownTimer == null;
                    } else {//等待onAttach后开启
                        // Mic tips are shown now; onAttachedToWindow later runs showSeatedGuide,
                        // which hides them again if the guide starts.
                        isShowGuide = true;
                        isShowTips = true;
                    }
                }
            }
            if (isShowTips) {
                gameMicNewLayout.showMicTipView(onMic);
                if (CheckUtils.isNotNull(roomOpenMicGuideLayout)) {
                    roomOpenMicGuideLayout.showMicTipView(onMic);
                }
            }
        } else { //未上麦
            // Unseated users never see the seat guide parts; only the looker path can show the
            // overlay.
            ViewVisibleUtils.setVisibleGone(viewSeatGuideBg1View, false);
            ViewVisibleUtils.setVisibleGone(viewSeatGuideBg2View, false);
            ViewVisibleUtils.setVisibleGone(viewSeatGuideTipView, false);
            buildGuideLookerView(maxUserLimit, meSeated, isInit);
        }
    }

    /**
     * 看台游戏引导
     */
    private void buildGuideLookerView(int maxUserLimit, boolean meSeated, boolean isInit) {
        // Both looker flags must be on. The overlay is then shown and hidden after 8000 ms on the
        // first build, or after 5000 ms otherwise.
        if (!meSeated && GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER")
                && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER")) {
            setVisibility(View.VISIBLE);
            long delayMillis = isInit ? 8 * 1000 : 5000;
            lookerGuideRunnable = new Runnable() {
                @Override
                public void run() {
                    // Cleared before hiding so that releaseView does not try to remove a runnable
                    // that has already run.
                    lookerGuideRunnable = null;
                    setVisibility(View.GONE);
                }
            };
            postDelayed(lookerGuideRunnable, delayMillis);
        } else {
            // Same flag sync as for the seat guide: a stale app-level flag is cleared, then the
            // overlay is released.
            if (!GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER")
                    && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_LOOKER")) {
                GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_LOOKER");
            }
            hideGuideView();
        }
    }

    /**
     * 隐藏引导界面
     */
    public void hideGuideView() {
        releaseView();
    }

    public void hideGuideSeatTipView(){
        // Releases only while the seat tip is showing, leaving a visible looker guide alone.
        if(viewSeatGuideTipView.getVisibility() == View.VISIBLE){
            hideGuideView();
        }
    }

    /**
     * 初始化游戏等待引导
     */
    private void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent and then added, so this frame holds the inflated tree as its
        // only child.
        ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.include_game_room_seat_guide_tip_view,
                null);
        viewSeatGuideBg1View = viewGroup.findViewById(R.id.id_game_room_seat_guide_bg_1_view);
        viewSeatGuideBg2View = viewGroup.findViewById(R.id.id_game_room_seat_guide_bg_2_view);
        viewSeatGuideTipView = viewGroup.findViewById(R.id.id_game_guide_seat_tip_view);
        countDownTimeTv = viewGroup.findViewById(R.id.id_guide_tip_time_tv);
        seatGuideTv = viewGroup.findViewById(R.id.id_seat_user_guide_tv);
        guideTipTimeGotItView = viewGroup.findViewById(R.id.id_guide_tip_time_got_it_tv);
        addView(viewGroup);
    }

    /**
     * 显示上麦干扰提示
     */
    private void showSeatedGuide() {
        // Requires both collaborators set, the user seated, the overlay not already visible (so a
        // second timer cannot stack), and both seat flags on.
        if (CheckUtils.isNotNull(gameStatusLayout) && CheckUtils.isNotNull(gameRoomUserLayout)
                && gameRoomUserLayout.isMeSeated() && this.getVisibility() != View.VISIBLE
                && GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_SEAT")
                && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_SEAT")) {//上麦引导开启
            long seconds = gameStatusLayout.getCurrentCountDownTime();
            // Example: with isInit false, 4 s left returns here; 0 s or 12 s goes on to show the
            // guide.
            if (seconds <= (isInit ? 8 : 5) && seconds > 0) {//5s显示，小于1s不显示
                return;
            }

            // Mic tips are hidden while the guide covers the seats; onFinish restores them.
            int curUserCount = gameRoomUserLayout.allSeatUserCount();
            if (CheckUtils.isNotNull(gameMicNewLayout)) {
                gameMicNewLayout.hideMicTipView(false);
            }
            if (CheckUtils.isNotNull(roomOpenMicGuideLayout)) {
                roomOpenMicGuideLayout.hideMicTipView(false);
            }
            //满座提示，未满座等待提示，待游戏状态开始引导
            TextViewUtils.setText(seatGuideTv, maxUserLimit == curUserCount ?
                    R.string.string_seat_guide_full_tip : R.string.string_game_guide_tip_new_waiting);

            // Countdown length in milliseconds: 8000 on the first build, 5000 otherwise.
            long guideTime = (isInit ? 8 : 5) * 1000;
            buildGuideSeatView(isAutoMicUp, guideTime);

        } else {//更新引导标记
            // When the guide is not shown, a stale app-level flag is still cleared so the flags
            // agree.
            if (!GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_SEAT")
                    && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_SEAT")) {
                GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_SEAT");
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is set before showSeatedGuide runs; that call does nothing until buildGuideView
        // has supplied the layouts.
        isOnAttachedToWindow = true;
        showSeatedGuide();
    }

    /**
     * 上麦引导倒计时提示
     */
    private void buildGuideSeatView(boolean onMic,long seconds) {
        // Cleared as soon as the guide shows, so later showSeatedGuide calls fail the flag check
        // and do not repeat it.
        GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_SEAT");
        setVisibility(View.VISIBLE);
        ViewVisibleUtils.setVisibleGone(viewSeatGuideBg1View, true);
        ViewVisibleUtils.setVisibleGone(viewSeatGuideBg2View, true);
        ViewVisibleUtils.setVisibleGone(viewSeatGuideTipView, true);
        // The parameter is in milliseconds (5000 or 8000 from the only caller), so the first label
        // always reads 5.
        long time = seconds >= 5 ? 5 : seconds;
        TextViewUtils.setText(countDownTimeTv, ResourceUtils.getFormattedString(R.string.string_game_guide_tip_seat_time, String.valueOf(time)));
        // Ticks every second. At 7400 ms left the label shows 7 capped to 5; at 3400 ms it shows
        // 3.
        seatCountDownTimer = new CountDownTimer(seconds, 1000) {
            @Override
            public void onFinish() {
                // Cleared so buildGuideView's null check treats the guide as finished.
                seatCountDownTimer = null;
                setVisibility(GONE);
                if (CheckUtils.isNotNull(gameMicNewLayout)) {
                    gameMicNewLayout.showMicTipView(onMic);
                }
                if (CheckUtils.isNotNull(roomOpenMicGuideLayout)) {
                    roomOpenMicGuideLayout.showMicTipView(onMic);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000 >= 5 ? 5 : millisUntilFinished / 1000;
                TextViewUtils.setText(countDownTimeTv,
                        ResourceUtils.getFormattedString(R.string.string_game_guide_tip_seat_time, String.valueOf(time)));
            }
        };
        seatCountDownTimer.start();
    }

    /**
     * The same listener handles taps on the whole overlay and on the "got it" view.
     */
    public void setCommonOnClickListener(RecyclerItemClickListener onClickListener) {
        setOnClickListener(onClickListener);
        ViewUtil.setOnClickListener(guideTipTimeGotItView, onClickListener);
    }

    /**
     * After this, showSeatedGuide does nothing until buildGuideView supplies the layouts again,
     * because the references are null.
     */
    public void releaseView() {
        setVisibility(GONE);
        if (CheckUtils.isNotNull(lookerGuideRunnable)) {
            removeCallbacks(lookerGuideRunnable);
            lookerGuideRunnable = null;
        }

        gameRoomUserLayout = null;
        gameStatusLayout = null;
        gameMicNewLayout = null;
        if (CheckUtils.isNotNull(seatCountDownTimer)) {
            seatCountDownTimer.cancel();
            seatCountDownTimer = null;
        }
    }

    /**
     * 更新上麦引导标志
     */
    public void saveRoomSeatGuideFlag() {
        // Clears the app-level flag only when buildGuideView set isSaveTips; isSaveTips is reset
        // on every call.
        if (isSaveTips && GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_SEAT")
                && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_SEAT")) {//更新引导标记
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_SEAT");
        }
        isSaveTips = false;
    }
}
