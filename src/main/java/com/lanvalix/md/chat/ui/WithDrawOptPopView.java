/*
 * Shows a small popup above or below a chat message bubble, offering withdraw, delete and copy
 * buttons. show builds the popup, records it in a static weak reference and positions it through
 * showAt. isAnyShowing reads that reference, and dismiss clears it. In single-option mode only a
 * standalone withdraw button is shown. Otherwise the constructor picks which buttons are visible
 * from the message's direction, age, status and type. Touch listeners mirror the pressed state
 * onto the arrow views. Clicks are routed to the hosting activity by checking its type, and every
 * handled button dismisses the popup.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import base.common.utils.CheckUtils;
import base.common.utils.ClipboardUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.sys.HuaweiIdHelper;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.utils.AppResources;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;

import java.lang.ref.WeakReference;

import ixdevik.micosocket.ConnectionsManager;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class WithDrawOptPopView extends PopupWindow {

    /**
     * Static so isAnyShowing can be asked without holding a popup. Weak so a leftover entry does
     * not keep the popup or its activity alive.
     */
    private static WeakReference<WithDrawOptPopView> instanceRef = null;

    private View contentView;

    @BindView(R.id.id_opt_arrow_view)
    View arrowView;

    @BindView(R.id.id_opt_up_arrow_view)
    View upArrowView;

    @BindView(R.id.id_opt_up_arrow_single_view)
    View removeSingleUpArrowView;

    @BindView(R.id.id_opt_arrow_single_view)
    View removeSingleArrowView;

    @BindView(R.id.id_blank_view)
    View blankView;

    @BindView(R.id.id_withdraw_opt_view)
    View withdrawOptView;

    @BindView(R.id.id_delete_opt_view)
    View deleteOptView;

    @BindView(R.id.id_copy_opt_view)
    View optCopyView;

    @BindView(R.id.id_copy_up_arrow_view)
    View copyUpArrowView;

    @BindView(R.id.id_copy_arrow_view)
    View copyArrowView;

    @BindView(R.id.id_opt_line_view)
    View optLineView;

    @BindView(R.id.id_copy_opt_line_view)
    View copyOptLineView;

    @BindView(R.id.id_delete_opt_single_view)
    View deleteOptSingleView;

    @BindView(R.id.id_withdraw_opt_single_view)
    View withdrawOptSingleView;

    @BindView(R.id.id_withdraw_single_view)
    View withdrawOptSingleLayoutView;

    @BindView(R.id.id_delete_single_view)
    View deleteOptSingleLayoutView;

    @BindView(R.id.id_delete_layout_view)
    View deleteOptLayoutView;

    @BindView(R.id.id_withdraw_opt_arrow_single_view)
    View withdrawSingleArrowView;

    @BindView(R.id.id_withdraw_opt_up_arrow_single_view)
    View withdrawSingleUpArrowView;

    private MsgEntity msgEntity;

    /**
     * Screen-y limit in pixels. showAt compares the anchor's top against it to decide whether
     * there is room to show the popup above the anchor.
     */
    private int topLimit;

    private String chatId;
    /**
     * True selects the standalone withdraw layout handled by onWithdrawTouch and the
     * id_withdraw_opt_single_view click case. False selects the delete/withdraw/copy group.
     */
    private boolean singleOption;

    /**
     * Binding must follow inflation because ButterKnife looks up the annotated fields inside
     * contentView. Visibility and backgrounds are all fixed here, and later only the arrows
     * change, in showAt.
     */
    public WithDrawOptPopView(Context context, MsgEntity entity, String chatId, boolean singleOption, int topLimit) {
        super(context);
        this.msgEntity = entity;
        this.chatId = chatId;
        this.singleOption = singleOption;
        this.topLimit = topLimit;

        this.contentView = View.inflate(context, R.layout.include_msg_withdraw_layout, null);
        setContentView(contentView);

        ButterKnife.bind(this, contentView);

        if (singleOption) {
            ViewVisibleUtils.setVisibleGone(false, deleteOptSingleLayoutView, withdrawOptView, optLineView, deleteOptLayoutView);
            ViewVisibleUtils.setVisibleGone(withdrawOptSingleLayoutView, true);
            // Consuming the long click keeps a long press on the button from reaching any
            // long-press handling elsewhere.
            withdrawOptSingleView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            withdrawOptSingleView.setOnTouchListener((v, event) -> {
                return onWithdrawTouch(v, event);
            });
        } else {
            ViewVisibleUtils.setVisibleGone(withdrawOptSingleLayoutView, false);
            // 可撤回的消息条件

            long diff = ConnectionsManager.getInstance().getServerTime() - msgEntity.timestamp;

            // Withdraw is offered only for sent messages that did not fail and are strictly
            // between 0 and 300000 ms (5 minutes) old. A message sent 2 minutes ago gives diff
            // 120000, so the button shows. A timestamp ahead of server time gives diff ≤ 0, which
            // hides it.
            boolean dateStatu = ChatDirection.SEND == msgEntity.direction &&
                    (diff > 0 && diff < 1000 * 60 * 5) && ChatStatus.SEND_FAIL != msgEntity.status;
            ViewVisibleUtils.setVisibleGone(withdrawOptView, dateStatu);
            ViewVisibleUtils.setVisibleGone(optLineView, dateStatu);
            ViewVisibleUtils.setVisibleGone(deleteOptLayoutView, dateStatu);

            // Exactly one delete layout is visible. The grouped one appears next to withdraw, and
            // the single one appears when withdraw is hidden.
            ViewVisibleUtils.setVisibleGone(deleteOptSingleLayoutView, !dateStatu);

            deleteOptView.setOnTouchListener((v, event) -> {
                return onDeleteTouch(v, event);
            });

            optCopyView.setOnTouchListener((v, event) -> {
                return onCopyTouch(v, event);
            });

            deleteOptSingleView.setOnTouchListener((v, event) -> {
                return onDeleteSingleTouch(v, event);
            });
        }

        // Backgrounds depend on which buttons are visible and on layout direction, so the
        // outermost visible button gets the rounded end drawable. Copy shows only for text
        // messages in grouped mode, which is what the copy click's cast relies on.
        if (ChatType.TEXT == msgEntity.msgType && !singleOption) {
            ViewVisibleUtils.setVisibleGone(true, optCopyView, copyOptLineView);

            if (ActivityUiHelper.isRtl(context)) {
                deleteOptSingleView.setBackgroundResource(R.drawable.game_btn_msg_opt_left);
            } else {
                deleteOptSingleView.setBackgroundResource(R.drawable.game_btn_msg_opt_right);
            }
            withdrawOptView.setBackgroundResource(R.drawable.game_btn_msg_opt_center);
        } else {
            ViewVisibleUtils.setVisibleGone(false, optCopyView, copyOptLineView);

            if (ActivityUiHelper.isRtl(context)) {
                withdrawOptView.setBackgroundResource(R.drawable.game_btn_msg_opt_right);
            } else {
                withdrawOptView.setBackgroundResource(R.drawable.game_btn_msg_opt_left);
            }
            deleteOptSingleView.setBackgroundResource(R.drawable.game_btn_msg_opt_single);
        }

        setOutsideTouchable(true);
        // Single-option mode stays non-focusable, so focus and key events remain with the window
        // underneath.
        if (!singleOption) {
            setFocusable(true);
        }
        setBackgroundDrawable(AppResources.getDrawable(R.drawable.transparent));
    }

    /**
     * False when no popup was ever shown, when it was cleared, or when it has been garbage
     * collected.
     */
    public static boolean isAnyShowing() {
        if (CheckUtils.isNotNull(instanceRef)) {
            WithDrawOptPopView selView = instanceRef.get();
            if (CheckUtils.isNotNull(selView)) {
                return selView.isShowing();
            }
        }
        return false;
    }

    /**
     * Returns false so the button's own press and click handling still run. On ACTION_MOVE the
     * arrows follow isPressed, so they un-highlight once the finger slides off the button.
     */
    private boolean onWithdrawTouch(View v, MotionEvent event) {
        int eventId = event.getAction();
        if (eventId == MotionEvent.ACTION_DOWN) {
            withdrawSingleArrowView.setSelected(true);
            withdrawSingleUpArrowView.setSelected(true);
        } else if (MotionEvent.ACTION_MOVE == eventId) {
            withdrawSingleArrowView.setSelected(withdrawOptSingleView.isPressed());
            withdrawSingleUpArrowView.setSelected(withdrawOptSingleView.isPressed());
        } else if (MotionEvent.ACTION_UP == eventId) {
            withdrawSingleArrowView.setSelected(false);
            withdrawSingleUpArrowView.setSelected(false);
        }
        return false;
    }

    /**
     * Highlights the grouped delete arrows together with the button on press, and tracks isPressed
     * while the finger moves.
     */
    private boolean onDeleteTouch(View v, MotionEvent event) {
        int eventId = event.getAction();
        if (eventId == MotionEvent.ACTION_DOWN) {
            arrowView.setSelected(true);
            upArrowView.setSelected(true);
        } else if (MotionEvent.ACTION_MOVE == eventId) {
            arrowView.setSelected(deleteOptView.isPressed());
            upArrowView.setSelected(deleteOptView.isPressed());
        }
        return false;
    }

    private boolean onCopyTouch(View v, MotionEvent event) {
        int eventId = event.getAction();
        if (eventId == MotionEvent.ACTION_DOWN) {
            copyUpArrowView.setSelected(true);
            copyArrowView.setSelected(true);
        } else if (MotionEvent.ACTION_MOVE == eventId) {
            copyUpArrowView.setSelected(optCopyView.isPressed());
            copyArrowView.setSelected(optCopyView.isPressed());
        }
        return false;
    }

    private boolean onDeleteSingleTouch(View v, MotionEvent event) {
        int eventId = event.getAction();
        if (eventId == MotionEvent.ACTION_DOWN) {
            removeSingleArrowView.setSelected(true);
            removeSingleUpArrowView.setSelected(true);
        } else if (MotionEvent.ACTION_MOVE == eventId) {
            removeSingleArrowView.setSelected(deleteOptSingleView.isPressed());
            removeSingleUpArrowView.setSelected(deleteOptSingleView.isPressed());
        }
        return false;
    }

    /**
     * Drops the static reference. Reached from dismiss, so after any dismissal isAnyShowing
     * returns false.
     */
    public static void clearInstance() {
        if (CheckUtils.isNotNull(instanceRef)) {
            instanceRef.clear();
            instanceRef = null;
        }
    }

    /**
     * Width and height are set to WRAP_CONTENT before showAt so the popup sizes to its visible
     * buttons.
     */
    public static void show(View anchor, MsgEntity entity, String chatId, boolean singleOption, int topLimit) {
        WithDrawOptPopView popView = new WithDrawOptPopView(anchor.getContext(), entity, chatId, singleOption, topLimit);

        instanceRef = new WeakReference<>(popView);

        popView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popView.showAt(anchor);
    }

    /**
     * Overridden so every dismissal, from clicks or outside touches, also clears the static
     * reference.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        clearInstance();
    }

    /**
     * Computes the horizontal offset passed to showAsDropDown from the device type, message
     * direction and RTL. On non-EMUI devices, a sent message in LTR with a 300 px anchor and a 200
     * px popup gives offsetX 100, which lines up the right edges. EMUI devices use a separate set
     * of offsets.
     */
    public void showAt(View anchor) {
        int motherWidth = anchor.getWidth();
        int childWidth = ViewUtil.getMeasuredWidth(contentView);
        boolean emuiDevice = HuaweiIdHelper.isEmuiDevice();

        int offsetX;
        if (emuiDevice) {
            if (ChatDirection.SEND == msgEntity.direction) {
                offsetX = ActivityUiHelper.isRtl(anchor.getContext()) ? 0 : motherWidth - childWidth;
            } else {
                offsetX = ActivityUiHelper.isRtl(anchor.getContext()) ? motherWidth - childWidth : 0;
            }
        } else {
            if (ChatDirection.SEND == msgEntity.direction) {
                offsetX = ActivityUiHelper.isRtl(anchor.getContext()) ? -motherWidth : motherWidth - childWidth;
            } else {
                offsetX = ActivityUiHelper.isRtl(anchor.getContext()) ? -childWidth : 0;
            }
        }

        // showAsDropDown positions relative to the anchor's bottom, so subtracting the anchor
        // height plus 41dp lifts the popup above the bubble.
        int offsetY = -anchor.getHeight() - DeviceUtils.dpToPx(41);

        int[] pos = new int[2];
        anchor.getLocationOnScreen(pos);
        float statusBarHeight = ResourceUtils.dipToPxFloat(41f);
        // At density 3, 41dp is 123 px. An anchor top of 250 gives 127, which is below a topLimit
        // of 150, so the popup drops below the anchor with offset 0 and uses the up-pointing
        // arrows.
        if (pos[1] - statusBarHeight < topLimit) {
            showAsDropDown(anchor, offsetX, 0);

            if (singleOption) {
                ViewVisibleUtils.setVisibleGone(withdrawSingleUpArrowView, true);
                ViewVisibleUtils.setVisibleGone(withdrawSingleArrowView, false);
            } else {
                // When delete is the leading button (sent messages, or copy hidden), the arrow
                // hangs under delete. Otherwise it hangs under copy. In the copy case
                // removeSingleUpArrowView goes through setVisibleInVisible rather than
                // setVisibleGone.
                if (ChatDirection.SEND == msgEntity.direction || optCopyView.getVisibility() != View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(false, removeSingleArrowView, arrowView, copyUpArrowView, copyArrowView);
                    ViewVisibleUtils.setVisibleGone(true, upArrowView, removeSingleUpArrowView, blankView);
                } else {
                    ViewVisibleUtils.setVisibleGone(false, removeSingleArrowView, arrowView, copyArrowView, upArrowView, blankView);
                    ViewVisibleUtils.setVisibleGone(true, copyUpArrowView);
                    ViewVisibleUtils.setVisibleInVisible(false, removeSingleUpArrowView);
                }
            }

        } else {
            showAsDropDown(anchor, offsetX, offsetY);

            if (singleOption) {
                ViewVisibleUtils.setVisibleGone(withdrawSingleUpArrowView, false);
                ViewVisibleUtils.setVisibleGone(withdrawSingleArrowView, true);
            } else {
                // Same arrow choice as the branch above, but with downward arrows for the popup
                // shown above the bubble.
                if (ChatDirection.SEND == msgEntity.direction || optCopyView.getVisibility() != View.VISIBLE) {
                    ViewVisibleUtils.setVisibleGone(true, removeSingleArrowView, arrowView);
                    ViewVisibleUtils.setVisibleGone(false, removeSingleUpArrowView, upArrowView, blankView, copyUpArrowView, copyArrowView);
                } else {
                    ViewVisibleUtils.setVisibleGone(false, removeSingleArrowView, arrowView, copyUpArrowView, upArrowView, removeSingleUpArrowView, blankView);
                    ViewVisibleUtils.setVisibleGone(true, copyArrowView);
                }
            }
        }
    }

    /**
     * Tapping id_root_view, which lies outside the buttons, just closes the popup. The withdraw
     * and delete actions run only when the host context is an MDChatActivity.
     */
    @OnClick({R.id.id_withdraw_opt_view, R.id.id_delete_opt_single_view, R.id.id_delete_opt_view, R.id.id_withdraw_opt_single_view, R.id.id_copy_opt_view, R.id.id_root_view})
    public void onViewClick(View view) {
        Context context = getContentView().getContext();
        switch (view.getId()) {
            case R.id.id_root_view:
                dismiss();
                break;
            case R.id.id_withdraw_opt_view:
                if (context instanceof MDChatActivity) {
                    ((MDChatActivity) context).showWithdrawConfirm(this.msgEntity);
                }
                dismiss();
                break;
            case R.id.id_delete_opt_view:
            case R.id.id_delete_opt_single_view:
                if (context instanceof MDChatActivity) {
                    ((MDChatActivity) context).deleteMessage(this.msgEntity, this.chatId);
                }
                dismiss();
                break;
            // The standalone withdraw goes to whichever room activity hosts the popup. In a voice
            // room it is posted as a socket event instead of being called directly.
            case R.id.id_withdraw_opt_single_view:
                if (context instanceof PrivateChatRoomActivity) {
                    ((PrivateChatRoomActivity) context).onMsgWithdrawn(this.msgEntity);
                } else if (context instanceof GameRoomActivity) {
                    ((GameRoomActivity) context).withdrawMsg(this.msgEntity);
                } else if (context instanceof VoiceRoomActivity) {
                    SocketManager.getInstance().postEvent(SocketManager.WITHDRAW_MSG, this.msgEntity);
                }
                dismiss();
                break;
            case R.id.id_copy_opt_view:
                // The cast is valid because copy is visible only for ChatType.TEXT. The copied
                // text is the title, with null read as empty, followed by the content.
                MsgTextEntity extensionData = (MsgTextEntity) this.msgEntity.extensionData;
                ClipboardUtils.copyText(context, CheckUtils.nullToEmptyString(extensionData.sysMsgTitle) + extensionData.content);
                dismiss();
                ToastUtils.showToastRes(R.string.string_copied);
                break;
        }
    }

}
