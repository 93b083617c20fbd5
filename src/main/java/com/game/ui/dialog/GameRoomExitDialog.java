/*
 * Centred exit confirmation for a game room that shows either a fixed message or a countdown that
 * updates each second. show3 copies its arguments into fields and shows the dialog. onCreateView
 * binds the views, and refreshTexts picks the message, starting beginCountdown when
 * countdownStarted is set. The countdown is a Runnable posted on contentTv once a second through
 * scheduleTick and removed by stopCountdown, which dismiss calls first. Tapping exit either posts
 * SPECTATE_KEEP_WATCH to SocketManager while spectating or passes exitType to the ExitCallback,
 * then dismisses.
 */
package com.game.ui.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.lanvalix.md.base.ui.BaseBottomDialogFragment;
import com.lanvalix.micosocket.SocketManager;

import org.cocos2dx.lib.CocosWindowUtils;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;

public class GameRoomExitDialog extends BaseBottomDialogFragment {


    @Override
    public void dismiss() {
        // Any Throwable from stopping the countdown or dismissing is swallowed, so calls from the
        // tick task or a click never raise it.
        try {
            stopCountdown();
            super.dismiss();
        } catch (Throwable throwable) {
        }
    }

    /**
     * 退出事件
     */
    public interface ExitCallback {
        void onExit(ExitRoomToOtherActivityEnum exitType);

    }

    private boolean countdownStarted = false;
    /**
     * -1 until show3 sets it; each tick lowers it by one.
     */
    private long remainingSeconds = -1L;
    private Runnable countdownTask;
    private final long countdownIntervalMs = 1000L;

    private void stopCountdown() {
        // Removes the task only while both the view and the task exist; nulling the task also
        // makes later scheduleTick calls do nothing.
        if (CheckUtils.isNotNull(contentTv) && CheckUtils.isNotNull(countdownTask)) {
            contentTv.removeCallbacks(countdownTask);
            countdownTask = null;
        }
    }

    private void scheduleTick() {
        if (CheckUtils.isNotNull(contentTv) && CheckUtils.isNotNull(countdownTask)) {
            contentTv.postDelayed(countdownTask, countdownIntervalMs);
        }
    }

    private void refreshTexts() {
        // A running countdown replaces the fixed message; otherwise spectating takes precedence
        // over noCoin when choosing the text.
        if (countdownStarted) {
            beginCountdown();
        } else {
            if (spectating) {
                TextViewUtils.setText(contentTv, R.string.string_spectate_tips);
            } else if (noCoin) {
                TextViewUtils.setText(contentTv, R.string.string_exit_room_no_coin);
            } else {
                TextViewUtils.setText(contentTv, R.string.string_not_polite_leave);
            }
        }
        if (spectating) {
            TextViewUtils.setText(exitRoomTv, R.string.string_keep_watch);
        } else {
            TextViewUtils.setText(exitRoomTv, R.string.string_leave_anyway);
        }
        // Returning true consumes the long press, so a long press on these three views does
        // nothing and does not also fire the click.
        exitRoomTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        continuePlayTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        cancelImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // switched back on afterwards.
        exitRoomTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        exitRoomTv.getPaint().setAntiAlias(true);
    }

    private ExitCallback exitCallback;
    private int roomId;
    private ExitRoomToOtherActivityEnum exitType;
    private boolean spectating;
    private boolean noCoin;

    /**
     * Arguments are held in fields rather than a Bundle, so an instance the system recreates has
     * none of them.
     */
    public static GameRoomExitDialog show3(FragmentManager fm, int roomId, boolean spectating, boolean countdownStarted,
                                           long remainingSeconds, ExitRoomToOtherActivityEnum exitType,
                                           ExitCallback exitCallback, boolean noCoin) {
        final GameRoomExitDialog dialog = new GameRoomExitDialog();
        dialog.countdownStarted = countdownStarted;
        dialog.remainingSeconds = remainingSeconds;
        dialog.exitCallback = exitCallback;
        dialog.roomId = roomId;
        dialog.exitType = exitType;
        dialog.spectating = spectating;
        dialog.noCoin = noCoin;
        dialog.show(fm, "GameRoomExitDialog");
        return dialog;
    }


    private void beginCountdown() {
        // Marking the countdown as running lets restartCountdown accept later updates.
        countdownStarted = true;
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Each tick subtracts one and reschedules only while the value stays above zero;
                // at 1 or below it dismisses. Starting from 3, the first tick gives 2 and
                // reschedules; the second gives 1, reschedules, then calls dismiss, which removes
                // that task, and the text is still set to 1. Starting from 1, one tick gives 0, no
                // reschedule, then dismiss.
                remainingSeconds = remainingSeconds - 1L;
                if (remainingSeconds > 0L) {
                    scheduleTick();
                } else {
                    remainingSeconds = 0;
                }
                if (remainingSeconds <= 1) {
                    dismiss();
                }
                if (spectating) {
                    TextViewUtils.setText(contentTv, ResourceUtils.getFormattedString(R.string.string_spectate_countdown_tips, remainingSeconds + ""));
                } else {
                    TextViewUtils.setText(contentTv, ResourceUtils.getFormattedString(R.string.string_leave_tips_for_game_begins, remainingSeconds + ""));
                }
            }
        };

        // Shows the starting value right away, because the first tick runs only one interval
        // later.
        if (spectating) {
            TextViewUtils.setText(contentTv, ResourceUtils.getFormattedString(R.string.string_spectate_countdown_tips, remainingSeconds + ""));
        } else {
            TextViewUtils.setText(contentTv, ResourceUtils.getFormattedString(R.string.string_leave_tips_for_game_begins, remainingSeconds + ""));
        }
        scheduleTick();
    }

    @Override
    protected void applyBottomLayout(WindowManager.LayoutParams mWindowParams) {
        mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.gravity = Gravity.CENTER;
        mWindowParams.dimAmount = 0.3f;
    }

    @BindView(R.id.id_cancel)
    ImageView cancelImg;

    @BindView(R.id.id_alert_dialog_content_tv)
    TextView contentTv;

    @BindView(R.id.id_exit_tv)
    TextView exitRoomTv;

    @BindView(R.id.id_continue_play_tv)
    TextView continuePlayTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on the dialog existing before onCreateView, which DialogFragment ensures when it
        // supplies the layout inflater.
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        View view = inflater.inflate(R.layout.game_room_exit_dialog, container, false);
        ButterKnife.bind(this, view);
        // Must follow bind, because refreshTexts uses all four bound views.
        refreshTexts();
        return view;
    }

    @OnClick({R.id.id_cancel, R.id.id_continue_play_tv, R.id.id_exit_tv})
    public void onSelectGame(View view) {
        int i = view.getId();
        // Cancel and continue only close the dialog; dismiss also stops any countdown.
        if (i == R.id.id_cancel || i == R.id.id_continue_play_tv) {
            this.dismiss();
        } else if (i == R.id.id_exit_tv) {
            // While spectating, the exit button reads "keep watch" and goes to the socket layer
            // instead of the callback.
            if (spectating) {
                SocketManager.getInstance().postEvent(SocketManager.SPECTATE_KEEP_WATCH);
            } else {
                exitCallback.onExit(exitType);
            }
            this.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 是否已启动倒计时。
     */
    public boolean isCountdownStarted() {
        return countdownStarted;
    }

    /**
     * 更新剩余时间并重启倒计时。
     */
    public void restartCountdown(long seconds) {
        // Ignored unless the fragment is attached and a countdown is already running, so it never
        // turns a fixed message into a countdown.
        if (!isAdded() || !countdownStarted) return;
        // The old task is removed before beginCountdown builds and schedules a new one.
        stopCountdown();
        remainingSeconds = seconds;
        beginCountdown();
    }

}
