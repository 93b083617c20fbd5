/*
 * Builds a configurable alert dialog fragment: callers chain setters, then call showDialog, which
 * keeps the callback and shows the dialog under a fixed tag. onCreateView registers for the socket
 * dismiss event, binds the views, applies the confirm text and background, and measures the
 * horizontal button labels against the screen width to choose a horizontal or vertical button row.
 * refreshViews then picks which plain or light button variants are visible and shows either static
 * content or a countdown that ticks on the content view. A button click reports cancel or
 * positive, with dialogType and tag, to the callback and then dismisses. Dismissing clears the
 * callback and stops the countdown.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.BaseBottomDialogFragment;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.SocketManager;

import dialogcallback.DialogCallback;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameAlertDialog extends BaseBottomDialogFragment implements SocketManager.SocketListener {

    @BindView(R.id.id_dialog_bg_view)
    View dialogBgView;

    @BindView(R.id.id_horizontal_btn)
    LinearLayout horizontalLinear;
    @BindView(R.id.id_alert_dialog_title_tv)
    TextView titleTv;
    @BindView(R.id.id_alert_dialog_content_tv)
    TextView contentOnlyTv;
    @BindView(R.id.id_alert_dialog_content_with_title_tv)
    TextView contentWithTitleTv;

    // 水平布局-非亮按钮
    @BindView(R.id.id_alert_dialog_cancel_tv)
    TextView horizontalCancelTv;
    @BindView(R.id.id_alert_dialog_confirm_tv)
    TextView horizontalConfirmTv;
    // 水平布局-亮按钮
    @BindView(R.id.id_alert_dialog_confirm_light_tv)
    TextView horizontalConfirmLightTv;
    @BindView(R.id.id_alert_dialog_cancel_light_tv)
    TextView horizontalCancelLightTv;

    @BindView(R.id.id_vertical_btn)
    LinearLayout verticalLinear;
    // 垂直布局-非亮按钮
    @BindView(R.id.id_alert_dialog_cancel_tv_1)
    TextView verticalCancelTv;
    @BindView(R.id.id_alert_dialog_confirm_tv_1)
    TextView verticalConfirmTv;

    // 垂直布局-亮按钮
    @BindView(R.id.id_alert_dialog_confirm_light_tv_1)
    TextView verticalConfirmLightTv;
    @BindView(R.id.id_alert_dialog_cancel_light_tv_1)
    TextView verticalCancelLightTv;

    @BindView(R.id.id_vertical_exit_btn)
    LinearLayout verticalExitLinear;
    @BindView(R.id.id_exit_tv)
    TextView exitRoomTv;
    @BindView(R.id.id_continue_play_tv)
    TextView continuePlayTv;

    private int dialogBgRes;
    private String title, confirmText;
    /**
     * A contentResId of -1 means no content was set, and refreshViews then returns before applying
     * cancelable, visibility or the countdown. dialogType 10001 and 10002 change back-key and
     * long-click handling, and 10008 makes the dialog close on the socket dismiss event.
     */
    private int contentResId = -1, confirmTextColor, cancelTextColor, dialogType = -1;
    private Object tag;
    private float dimAmount = 0.3f;
    /**
     * Button style precedence in both layouts is bothLight first, then bothNormal, then the
     * per-button colours or lightButtons. verticalLayout is not set by the caller; onCreateView
     * computes it.
     */
    private boolean cancelable, countingDown = false, lightButtons = false, verticalLayout = false,
            bothLight = false, bothNormal = false, exitOnly = false, longClickEnabled = false;
    private DialogCallback callback;

    /**
     * A countdown of -1 means no countdown, so refreshViews shows plain content text. interval is
     * the delay between ticks in milliseconds, since postDelayed takes milliseconds.
     */
    private long countdown = -1, interval = 1000;
    private Runnable countdownTask;


    public static GameAlertDialog create() {
        return new GameAlertDialog();
    }

    public GameAlertDialog setCancelTextColor(int textColor) {
        this.cancelTextColor = textColor;
        return this;
    }

    public GameAlertDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public GameAlertDialog setConfirmTextColor(int textColor) {
        this.confirmTextColor = textColor;
        return this;
    }

    /**
     * countingDown becomes true only for a positive value. refreshViews still starts a countdown
     * for 0, because it only checks countdown < 0. That countdown shows 0 and stays at 0 after its
     * first tick.
     */
    public GameAlertDialog setCountdown(long countdown) {
        this.countdown = countdown;
        this.countingDown = countdown > 0;
        return this;
    }

    public GameAlertDialog setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public GameAlertDialog setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /*-****************************Fragment Dialog settings***********************************-*/

    public GameAlertDialog setCancelable2(boolean cancelable) {
        // The stored flag is applied through setCancelable in refreshViews, and only when
        // contentResId is not -1.
        this.cancelable = cancelable;
        return this;
    }

    public GameAlertDialog setLongClickEnabled(boolean longClickEnabled) {
        this.longClickEnabled = longClickEnabled;
        return this;
    }

    public GameAlertDialog setBothNormal(boolean bothNormal) {
        this.bothNormal = bothNormal;
        return this;
    }

    public GameAlertDialog setLightButtons(boolean lightButtons) {
        this.lightButtons = lightButtons;
        return this;
    }

    public GameAlertDialog setContentResId(int contentResId) {
        this.contentResId = contentResId;
        return this;
    }

    public GameAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public GameAlertDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public GameAlertDialog showDialog(FragmentManager fragmentManager, DialogCallback callback) {
        // With a null manager nothing is stored or shown, and the caller gets null instead of the
        // dialog.
        if (CheckUtils.isNull(fragmentManager)) {
            return null;
        }
        this.callback = callback;
        super.show(fragmentManager, "GameAlertDialog");
        return this;
    }

    /**
     * 重新设置倒计时
     *
     * @param countdown
     */
    public void resetCountdown(long countdown) {
        // The dialog must be added and counting down. The current tick is removed before the
        // countdown restarts, so two tasks never decrement the value at once.
        if (!isAdded() || !countingDown) {
            return;
        }
        stopCountdown();
        this.countdown = countdown;
        startCountdown();
    }

    /**
     * 对话框消失
     */
    @Override
    public void dismiss() {
        // The callback is cleared first so that no button report follows a dismiss. Anything
        // thrown while dismissing is swallowed.
        try {
            callback = null;
            stopCountdown();
            super.dismissAllowingStateLoss();
        } catch (Throwable t) {

        }
    }


    @Override
    protected void applyBottomLayout(WindowManager.LayoutParams layoutParams) {
        // The window spans the full width and wraps its content height, centred, with the dim from
        // setDimAmount (0.3 unless changed).
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = this.dimAmount;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling, for example by touching outside, clears the callback, so it is not reported
        // as a button choice.
        this.callback = null;
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener added here is removed in onDestroy.
        SocketManager.getInstance().addListener(this, SocketManager.EVENT_GAME_DISMISS);
        View view = inflater.inflate(R.layout.game_room_dialog_layout, container, false);
        ButterKnife.bind(this, view);
        if (CheckUtils.isNotBlank(confirmText)) {
            TextViewUtils.setText(verticalConfirmTv, confirmText);
            TextViewUtils.setText(verticalConfirmLightTv, confirmText);
            TextViewUtils.setText(horizontalConfirmTv, confirmText);
            TextViewUtils.setText(horizontalConfirmLightTv, confirmText);
        }
        if (longClickEnabled) {
            ViewUtil.setOnLongClickListener(view1 -> consumeLongClick(view1), verticalConfirmTv, verticalConfirmLightTv, horizontalConfirmTv, horizontalConfirmLightTv);
        }
        if (dialogBgRes != 0) {
            BitmapImageLoader.setBackgroundResourceSafely(dialogBgView, dialogBgRes);
        }
        if (!exitOnly) {
            // Needs 192dp for padding and margins next to both labels. Example: with a screen 1080
            // px wide and density 3, 192dp is 576 px. Labels of 300 and 250 px give 1126, which
            // exceeds 1080, so the vertical layout is chosen.
            int screenWidth = DeviceUtils.getScreenWidthPixels(getActivity());
            double cancelTextWidth = 0, confirmTextWidth = 0;
            if (bothLight) {
                confirmTextWidth = horizontalConfirmLightTv.getPaint().measureText(horizontalConfirmLightTv.getText().toString());
                cancelTextWidth = horizontalCancelLightTv.getPaint().measureText(horizontalCancelLightTv.getText().toString());
            } else if (bothNormal) {
                confirmTextWidth = horizontalConfirmTv.getPaint().measureText(horizontalConfirmTv.getText().toString());
                cancelTextWidth = horizontalCancelTv.getPaint().measureText(horizontalCancelTv.getText().toString());
            } else {
                // These label pairs match what refreshViews shows in the horizontal layout. With
                // lightButtons it shows the light confirm and the plain cancel; otherwise the
                // plain confirm and the light cancel.
                if (lightButtons) {
                    confirmTextWidth = horizontalConfirmLightTv.getPaint().measureText(horizontalConfirmLightTv.getText().toString());
                    cancelTextWidth = horizontalCancelTv.getPaint().measureText(horizontalCancelTv.getText().toString());
                } else {
                    confirmTextWidth = horizontalConfirmTv.getPaint().measureText(horizontalConfirmTv.getText().toString());
                    cancelTextWidth = horizontalCancelLightTv.getPaint().measureText(horizontalCancelLightTv.getText().toString());
                }
            }
            TopLog.logDebug("screenWidth: " + screenWidth + " cancelTextWidth: " + cancelTextWidth + " confirmTextWidth: " + confirmTextWidth + " other: " + DeviceUtils.dpToPx(192));
            verticalLayout = screenWidth < cancelTextWidth + confirmTextWidth + DeviceUtils.dpToPx(192);
        }
        refreshViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SocketManager.getInstance().removeListener(this, SocketManager.EVENT_GAME_DISMISS);
    }

    @Override
    public void onDestroyView() {
        callback = null;
        super.onDestroyView();
    }

    /**
     * 刷新View状态
     */
    private void refreshViews() {
        // Back is always consumed. Only types 10001 and 10002 dismiss on back; for every other
        // type the back key does nothing.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (dialogType == 10002 || dialogType == 10001) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        // For these types a long press on the plain horizontal confirm is swallowed.
        if (dialogType == 10002 || dialogType == 10001) {
            horizontalConfirmTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
        if (contentResId == -1) {
            return;
        }
        setCancelable(cancelable);
        // With a blank title the content goes to contentOnlyTv. With a title it goes unformatted
        // to contentWithTitleTv, while any countdown text still goes to contentOnlyTv, which is
        // then hidden.
        if (CheckUtils.isBlank(title)) {
            ViewVisibleUtils.setVisibleGone(contentOnlyTv, true);
            ViewVisibleUtils.setVisibleGone(contentWithTitleTv, false);
            ViewVisibleUtils.setVisibleGone(titleTv, false);
        } else {
            ViewVisibleUtils.setVisibleGone(contentOnlyTv, false);
            ViewVisibleUtils.setVisibleGone(contentWithTitleTv, true);
            ViewVisibleUtils.setVisibleGone(titleTv, true);
            TextViewUtils.setText(contentWithTitleTv, ResourceUtils.getString2(contentResId));
            TextViewUtils.setText(titleTv, title);
        }
        ViewVisibleUtils.setVisibleGone(verticalExitLinear, exitOnly);
        if (!exitOnly) {
            if (verticalLayout) {
                verticalLinear.setVisibility(View.VISIBLE);
                horizontalLinear.setVisibility(View.GONE);
                if (bothLight) {
                    ViewVisibleUtils.setVisibleGone(verticalCancelTv, false);
                    ViewVisibleUtils.setVisibleGone(verticalCancelLightTv, true);
                    ViewVisibleUtils.setVisibleGone(verticalConfirmTv, false);
                    ViewVisibleUtils.setVisibleGone(verticalConfirmLightTv, true);
                } else if (bothNormal) {
                    ViewVisibleUtils.setVisibleGone(verticalCancelTv, true);
                    ViewVisibleUtils.setVisibleGone(verticalCancelLightTv, false);
                    ViewVisibleUtils.setVisibleGone(verticalConfirmTv, true);
                    ViewVisibleUtils.setVisibleGone(verticalConfirmLightTv, false);
                } else {
                    // An explicit non-zero colour forces the plain variant in that colour. With no
                    // colour, lightButtons shows the light confirm and the plain cancel; otherwise
                    // the plain confirm and the light cancel are shown.
                    if (confirmTextColor != 0) {
                        ViewVisibleUtils.setVisibleGone(verticalConfirmTv, true);
                        ViewVisibleUtils.setVisibleGone(verticalConfirmLightTv, false);
                        TextViewUtils.setTextColor(verticalConfirmTv, confirmTextColor);
                    } else {
                        ViewVisibleUtils.setVisibleGone(verticalConfirmTv, !lightButtons);
                        ViewVisibleUtils.setVisibleGone(verticalConfirmLightTv, lightButtons);
                    }
                    if (cancelTextColor != 0) {
                        ViewVisibleUtils.setVisibleGone(verticalCancelTv, true);
                        ViewVisibleUtils.setVisibleGone(verticalCancelLightTv, false);
                        TextViewUtils.setTextColor(verticalCancelTv, cancelTextColor);
                    } else {
                        ViewVisibleUtils.setVisibleGone(verticalCancelTv, lightButtons);
                        ViewVisibleUtils.setVisibleGone(verticalCancelLightTv, !lightButtons);
                    }
                }
            } else {
                verticalLinear.setVisibility(View.GONE);
                horizontalLinear.setVisibility(View.VISIBLE);
                if (bothLight) {
                    ViewVisibleUtils.setVisibleGone(horizontalCancelTv, false);
                    ViewVisibleUtils.setVisibleGone(horizontalCancelLightTv, true);
                    ViewVisibleUtils.setVisibleGone(horizontalConfirmTv, false);
                    ViewVisibleUtils.setVisibleGone(horizontalConfirmLightTv, true);
                } else if (bothNormal) {
                    ViewVisibleUtils.setVisibleGone(horizontalCancelTv, true);
                    ViewVisibleUtils.setVisibleGone(horizontalCancelLightTv, false);
                    ViewVisibleUtils.setVisibleGone(horizontalConfirmTv, true);
                    ViewVisibleUtils.setVisibleGone(horizontalConfirmLightTv, false);
                } else {
                    if (confirmTextColor != 0) {
                        ViewVisibleUtils.setVisibleGone(horizontalConfirmTv, true);
                        ViewVisibleUtils.setVisibleGone(horizontalConfirmLightTv, false);
                        TextViewUtils.setTextColor(horizontalConfirmTv, confirmTextColor);
                    } else {
                        ViewVisibleUtils.setVisibleGone(horizontalConfirmTv, !lightButtons);
                        ViewVisibleUtils.setVisibleGone(horizontalConfirmLightTv, lightButtons);
                    }
                    if (cancelTextColor != 0) {
                        ViewVisibleUtils.setVisibleGone(horizontalCancelTv, true);
                        ViewVisibleUtils.setVisibleGone(horizontalCancelLightTv, false);
                        TextViewUtils.setTextColor(horizontalCancelTv, cancelTextColor);
                    } else {
                        ViewVisibleUtils.setVisibleGone(horizontalCancelTv, lightButtons);
                        ViewVisibleUtils.setVisibleGone(horizontalCancelLightTv, !lightButtons);
                    }
                }
            }
        } else {
            // In exit-only mode both button rows are hidden and the exit row set visible above is
            // the only one shown.
            ViewVisibleUtils.setVisibleGone(false, verticalLinear, horizontalLinear);
            contentOnlyTv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // The content string is read plainly when there is no countdown. Otherwise it is formatted
        // with the remaining count.
        if (countdown < 0) {
            countingDown = false;
            TextViewUtils.setText(contentOnlyTv, ResourceUtils.getString2(contentResId));
        } else {
            startCountdown();
        }
    }

    /**
     * Each tick decrements, reposts while the value is still above 0, clamps it at 0 and then
     * shows it. Example: starting at 3, the text reads 3, then 2 and 1 a second apart, then 0, and
     * no further tick is posted. countingDown stays true after reaching 0, so resetCountdown still
     * works.
     */
    private void startCountdown() {
        countingDown = true;
        countdownTask = new Runnable() {
            @Override
            public void run() {
                countdown--;
                if (countdown > 0) {
                    postCountdownTick();
                } else {
                    countdown = 0;
                }
                TextViewUtils.setText(contentOnlyTv, ResourceUtils.getFormattedString(contentResId, countdown));
            }
        };
        TextViewUtils.setText(contentOnlyTv, ResourceUtils.getFormattedString(contentResId, countdown));
        postCountdownTick();
    }

    private void postCountdownTick() {
        // Posting is skipped when the view or the task is null. After stopCountdown nulls the
        // task, a later post does nothing.
        if (CheckUtils.isNotNull(contentOnlyTv) && CheckUtils.isNotNull(countdownTask)) {
            contentOnlyTv.postDelayed(countdownTask, interval);
        }
    }

    private void stopCountdown() {
        // The task is nulled only when contentOnlyTv exists, and removing it stops any pending
        // tick.
        if (CheckUtils.isNotNull(contentOnlyTv) && CheckUtils.isNotNull(countdownTask)) {
            contentOnlyTv.removeCallbacks(countdownTask);
            countdownTask = null;
        }
    }

    private static boolean consumeLongClick(View view) {
        return true;
    }

    @OnClick({R.id.id_alert_dialog_cancel_view,
            R.id.id_alert_dialog_confirm_view,
            R.id.id_alert_dialog_confirm_light_tv,
            R.id.id_alert_dialog_confirm_tv,
            R.id.id_alert_dialog_cancel_view_1,
            R.id.id_alert_dialog_confirm_view_1,
            R.id.id_alert_dialog_confirm_light_tv_1,
            R.id.id_exit_tv,
            R.id.id_alert_dialog_cancel_light_tv,
            R.id.id_alert_dialog_cancel_light_tv_1,
            R.id.id_continue_play_tv})
    public void onSelectGame(View view) {
        // The callback runs before dismiss() because dismiss clears it. Cancel ids and
        // continue-play report DIALOG_CANCEL; confirm ids and exit report DIALOG_POSITIVE.
        switch (view.getId()) {
            case R.id.id_alert_dialog_cancel_view:
            case R.id.id_alert_dialog_cancel_light_tv:
            case R.id.id_alert_dialog_cancel_view_1:
            case R.id.id_alert_dialog_cancel_light_tv_1:
            case R.id.id_continue_play_tv:
                if (CheckUtils.isNotNull(callback)) {
                    callback.onDialogButton(dialogType, DialogWhich.DIALOG_CANCEL, tag);
                }
                dismiss();
                break;
            case R.id.id_alert_dialog_confirm_view:
            case R.id.id_alert_dialog_confirm_light_tv:
            case R.id.id_alert_dialog_confirm_tv:
            case R.id.id_alert_dialog_confirm_view_1:
            case R.id.id_alert_dialog_confirm_light_tv_1:
            case R.id.id_exit_tv:
                if (CheckUtils.isNotNull(callback)) {
                    callback.onDialogButton(dialogType, DialogWhich.DIALOG_POSITIVE, tag);
                }
                dismiss();
                break;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSocketEvent(int eventId, Object... obj) {
        if (eventId == SocketManager.EVENT_GAME_DISMISS) {
            // Only type 10008 closes on this socket event; other types ignore it.
            if (dialogType == 10008) {
                dismiss();
            }
        }
    }

    public boolean isCountingDown() {
        return countingDown;
    }

    public GameAlertDialog setDialogBgRes(int dialogBgRes) {
        this.dialogBgRes = dialogBgRes;
        return this;
    }

    // Direct showing is disabled; use showDialog instead
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns 0 without committing the transaction.
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
    }
}
