/*
 * Builds its own view tree in code: a full-size preview image, with a centered column above it
 * holding the countdown pill, the tip and the invite button. The host calls initGameInfo first,
 * because the update path reads the game id from it. Pushed countdowns then drive a CountDownTimer
 * whose ticks rewrite countDownTv. That text doubles as the countdown state that
 * getCurrentCountDownTime reads back. loadGameFinished sets a flag that a later Ongoing update
 * uses to hide the overlay, and releaseView stops the timer.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameStatus;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.micosocket.SocketManager;

import logging2.GameLog;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Status overlay of the game area for games without ready seats: the game's preview image while
 * the game loads, the start countdown (shown from START_SHOW_TIME seconds down), a tip line and
 * the invite button. It hides itself once the game is ongoing and loaded. Same rules as the
 * countdown part of LudoGameReadyUserLayout and the loading part of LudoGameBgLayout. New Monopoly
 * and the Kill game, whose panel counts down itself, show no overlay.
 */
public class GameStatusLayout extends FrameLayout {

    /**
     * Threshold in seconds: the pill and tip become visible only at or below it. For example, a
     * push of 45 keeps them INVISIBLE until the timer ticks down to 30.
     */
    private static final int START_SHOW_TIME = 30;

    private ImageView loadingIv;
    private View countDownView;
    private ImageView countDownIconIv;
    private TextView countDownTv;
    private TextView countDownTipView;
    private TextView invitationView;

    /**
     * Non-null only while a countdown runs, since onFinish and cancelCountDown reset it to null.
     * updateCountDownTime treats null as a reason to start a new timer.
     */
    private CountDownTimer countDownTimer;
    private GameInfo gameInfo;
    private GameSizeFrameLayout gameSizeFrameLayout;
    /**
     * Set by loadGameFinished and never reset in this class; it lets a later Ongoing update hide
     * the overlay.
     */
    private boolean isGameLoadFinish;

    public GameStatusLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The base padding is 8 dp, so the pill gets 16 dp sides and 8 dp top and bottom, and the
     * invite button gets 24 dp sides.
     */
    private void initView(Context context) {
        loadingIv = new ImageView(context);
        loadingIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(loadingIv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout countDown = new LinearLayout(context);
        countDown.setOrientation(LinearLayout.HORIZONTAL);
        countDown.setGravity(Gravity.CENTER_VERTICAL);
        int padding = ResourceUtils.dipToPx(8);
        countDown.setPadding(padding * 2, padding, padding * 2, padding);
        countDown.setBackgroundResource(R.drawable.bg_countdown_1);
        countDownView = countDown;
        column.addView(countDown, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        countDownIconIv = new ImageView(context);
        int iconSize = ResourceUtils.dipToPx(20);
        countDown.addView(countDownIconIv, new LinearLayout.LayoutParams(iconSize, iconSize));
        BitmapImageLoader.setResourceImage(countDownIconIv, R.drawable.ic_countdown);

        countDownTv = new TextView(context);
        countDownTv.setTextColor(0xFFFFFFFF);
        countDownTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        countDownTv.setPadding(padding, 0, 0, 0);
        countDown.addView(countDownTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        countDownTipView = new TextView(context);
        countDownTipView.setTextColor(0xFFFFFFFF);
        countDownTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countDownTipView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = padding;
        column.addView(countDownTipView, tipParams);

        invitationView = new TextView(context);
        invitationView.setTextColor(0xFFFFFFFF);
        invitationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        invitationView.setGravity(Gravity.CENTER);
        invitationView.setPadding(padding * 3, padding, padding * 3, padding);
        LinearLayout.LayoutParams inviteParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        inviteParams.topMargin = padding * 2;
        column.addView(invitationView, inviteParams);

        // Countdown and tip start INVISIBLE so they keep their space in the column; the invite
        // button starts GONE until an update shows it.
        ViewVisibleUtils.setVisibleInVisible(false, countDownView, countDownTipView);
        ViewVisibleUtils.setVisibleGone(invitationView, false);
    }

    /**
     * Shows the game's preview image (the loading picture until it arrives). New Monopoly shows
     * no overlay.
     */
    public void initGameInfo(GameInfo gameInfo) {
        // Stored before the null check, so a null GameInfo also replaces the previous one.
        this.gameInfo = gameInfo;
        if (CheckUtils.isNull(gameInfo)) {
            return;
        }
        // The bundled loading picture is set first, so a slow or failed preview load still leaves
        // something shown.
        BitmapImageLoader.setResourceImage(loadingIv, R.drawable.bg_game_loading);
        ViewVisibleUtils.setVisibleGone(loadingIv, true);
        // For a game that overlaid rejects, this hides the whole layout, and the update paths
        // never show it again.
        ViewVisibleUtils.setVisibleGone(this, overlaid(gameInfo.getId()));
        // On failure the loading picture simply stays; on success a null or recycled bitmap is
        // skipped.
        ImageLoader.loadImage(gameInfo.getPreBg(), new ImageLoader.EmptyImageCallback() {
            @Override
            public void onImageFail(String uri) {
                GameLog.logDebug("GameStatusLayout initGameInfo onImageFail uri:" + uri);
            }

            @Override
            public void onImageResult(Bitmap bitmap, int width, int height, String uri) {
                if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
                    BitmapImageLoader.setBitmapSafely(loadingIv, bitmap);
                }
            }
        });
    }

    public void setGameSizeFrameLayout(GameSizeFrameLayout gameSizeFrameLayout) {
        this.gameSizeFrameLayout = gameSizeFrameLayout;
    }

    /**
     * Sets the background of the game area behind the running game, by game type.
     */
    public void setGamingBgView(GameType gameType) {
        if (CheckUtils.isNull(gameSizeFrameLayout) || CheckUtils.isNull(gameType)) {
            return;
        }
        // Zero means the type has no background here, and the game area's background is then left
        // unchanged.
        int bg = 0;
        if (GameType.Ludo == gameType) {
            bg = R.drawable.ludo_bg;
        } else if (GameType.Domino == gameType) {
            bg = R.drawable.dmngp_bg;
        } else if (GameType.Sound == gameType) {
            bg = R.drawable.echoo_bg;
        } else if (GameType.MineSweeper == gameType) {
            bg = R.drawable.saolei_bg;
        } else if (GameType.NinjaNew == gameType) {
            bg = R.drawable.nj_bg;
        } else if (GameType.Draw == gameType) {
            bg = R.drawable.guess_bg;
        } else if (GameType.BackGame == gameType) {
            bg = R.drawable.tawla_bg;
        } else if (GameType.FourChess == gameType) {
            bg = R.drawable.dyg_bg;
        } else if (GameType.GameUnfo == gameType) {
            bg = R.drawable.uno_bg;
        } else if (GameType.Monopoly == gameType) {
            bg = R.drawable.monopoly_bg;
        } else if (GameType.Baloot == gameType) {
            bg = R.drawable.baloot_bg;
        }
        if (bg != 0) {
            BitmapImageLoader.setBackgroundResourceSafely(gameSizeFrameLayout, bg);
        }
    }

    public void setInvitationClickListener(View.OnClickListener listener) {
        ViewUtil.setOnClickListener(invitationView, listener);
    }

    public void setInviteTitle(int strId) {
        TextViewUtils.setText(invitationView, strId);
    }

    /**
     * The remaining seconds as shown (0 once a countdown has run out); -1 when no countdown runs.
     */
    public int getCurrentCountDownTime() {
        // An empty text (cleared by cancelCountDown) yields -1, a number yields itself, and text
        // that does not parse is logged and yields 0.
        try {
            CharSequence text = countDownTv.getText();
            return TextUtils.isEmpty(text) ? -1 : Integer.parseInt(text.toString());
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        return 0;
    }

    /**
     * A pushed countdown (seconds) and room status. A positive countdown shows the invite button
     * and (re)starts the timer when none runs or the shown value is off by more than a second.
     */
    public void updateCountDownTime(long countDownTime, GameStatus gameStatus) {
        GameLog.logDebug("GameStatusLayout updateCountDownTime countDownTime:" + countDownTime + ", gameStatus:" + gameStatus);
        // Falls back to id 0 when initGameInfo was not given a GameInfo.
        int gameId = CheckUtils.isNull(gameInfo) ? 0 : gameInfo.getId();
        TextViewUtils.setText(countDownTipView, R.string.string_game_room_game_start_count_down);
        if (countDownTime > 0) {
            ViewVisibleUtils.setVisibleGone(invitationView, true);
            if (overlaid(gameId)) {
                ViewVisibleUtils.setVisibleGone(this, true);
            }
            // A timer showing 20 and a push of 21 differ by 1, so the running timer is kept. A
            // push of 25 differs by 5 and restarts from 25. With the field empty, -1 differs from
            // any positive push by at least 2.
            long currentTime = getCurrentCountDownTime();
            if (CheckUtils.isNull(countDownTimer) || Math.abs(currentTime - countDownTime) > 1) {
                // Set at once so the new value shows before the first tick arrives.
                TextViewUtils.setText(countDownTv, String.valueOf(countDownTime));
                startCountDown(countDownTime);
            }
            // Decides visibility only for this push; onTick later turns the pill on when the count
            // reaches the threshold.
            boolean showCount = countDownTime <= START_SHOW_TIME;
            ViewVisibleUtils.setVisibleInVisible(showCount, countDownView, countDownTipView);
        } else if (gameStatus != GameStatus.Ongoing) {
            // Not ongoing and no countdown: the count is cleared and the invite button is shown.
            // The overlay is shown for overlaid games, with the countdown hidden.
            cancelCountDown(true);
            ViewVisibleUtils.setVisibleGone(invitationView, true);
            if (overlaid(gameId)) {
                ViewVisibleUtils.setVisibleGone(this, true);
            }
            ViewVisibleUtils.setVisibleInVisible(false, countDownView, countDownTipView);
        } else {
            // Ongoing with no countdown: the overlay goes away only after loadGameFinished. Until
            // then, overlaid games keep it up over the loading game.
            cancelCountDown(true);
            ViewVisibleUtils.setVisibleGone(invitationView, false);
            ViewVisibleUtils.setVisibleInVisible(false, countDownView, countDownTipView);
            if (isGameLoadFinish) {
                ViewVisibleUtils.setVisibleGone(this, false);
            } else if (overlaid(gameId)) {
                ViewVisibleUtils.setVisibleGone(this, true);
            }
        }
    }

    /**
     * The game view has loaded; an ongoing game hides the overlay.
     */
    public void loadGameFinished(GameStatus gameStatus) {
        // The flag is set whatever the status, so a game that loads before its Ongoing status
        // arrives is hidden by the next Ongoing update.
        isGameLoadFinish = true;
        if (GameStatus.Ongoing == gameStatus) {
            ViewVisibleUtils.setVisibleGone(loadingIv, false);
            ViewVisibleUtils.setVisibleGone(this, false);
        }
    }

    /**
     * False keeps the overlay hidden for this game id; initGameInfo applies it, and both show
     * paths check it.
     */
    private static boolean overlaid(int gameId) {
        return gameId != GameType.New_Monopoly.value && !GameType.isKillGame(gameId);
    }

    /** Stops the countdown. */
    public void releaseView() {
        cancelCountDown(true);
    }

    /**
     * True empties countDownTv, which getCurrentCountDownTime then reads as -1. False keeps the
     * shown value, as startCountDown does when it replaces a timer.
     */
    private void cancelCountDown(boolean clearCount) {
        if (clearCount) {
            TextViewUtils.setText(countDownTv, "");
        }
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDown(long countTime) {
        cancelCountDown(false);
        // Ticks every second over countTime seconds; each tick shows the whole seconds left,
        // rounded down, so 29999 ms shows 29.
        countDownTimer = new CountDownTimer(countTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                // Once one second or less remains, the end-of-countdown event is sent through
                // SocketManager.
                if (s <= 1) {
                    SocketManager.getInstance().sendEvent(SocketManager.GAME_COUNT_DOWN_END);
                }
                TextViewUtils.setText(countDownTv, String.valueOf(s));
                // Shows the pill when a countdown that started above START_SHOW_TIME reaches it.
                if (s <= START_SHOW_TIME) {
                    ViewVisibleUtils.setVisibleInVisible(true, countDownView, countDownTipView);
                }
            }

            @Override
            public void onFinish() {
                // Leaves "0" shown, so getCurrentCountDownTime reports 0 after the run. Nulling
                // the field lets the next positive push start a fresh timer.
                TextViewUtils.setText(countDownTv, "0");
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }
}
