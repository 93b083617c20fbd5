/*
 * Shows a full-width popup of actions for one voice-room chat message, placed over an anchor view.
 * The static show() stores the listener in a static field, builds the popup, keeps a weak static
 * reference to it and displays it; every dismiss() clears that reference. Copy is wired for every
 * message. The report, delete and block options and their dividers are shown and wired for a text
 * message from another user, and hidden for a text message that has no sender or comes from the
 * current user.
 */
package com.game.voiceroom.ui.pop;

import app.binding.RoomMsgWithdrawBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import base.common.utils.ClipboardUtils;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.voiceroom.VoiceUserInfo;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.utils.AppResources;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;

import room.VoiceMsgEntity;
import room.VoiceTextMsgEntity;

import java.lang.ref.WeakReference;

public class RoomMsgWithdrawPopup extends PopupWindow {
    RoomMsgWithdrawBinding binding;
    private View inflatedView;
    /**
     * Weak, so the static field does not keep a dismissed popup and its context reachable; set by
     * show() and cleared by releaseInstance().
     */
    private static WeakReference<RoomMsgWithdrawPopup> instanceRef;
    private int position;

    /**
     * Static and shared by every instance: each show() replaces it, so the delete and block
     * buttons call whichever listener was passed last.
     */
    private static WithdrawActionListener listener;
    private VoiceMsgEntity message;

    public RoomMsgWithdrawPopup(Context context, VoiceMsgEntity message, int position) {
        super(context);
        this.message = message;
        this.position = position;
        inflatedView = View.inflate(context, R.layout.include_room_msg_withdraw_layout, null);
        binding = RoomMsgWithdrawBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Copy is bound for every message; updateButtons() binds the other options only for
        // another user's text message.
        bindCopyClick(context);
        updateButtons();

        setOutsideTouchable(true);
        setBackgroundDrawable(AppResources.getDrawable(R.drawable.transparent));
    }

    /**
     * Bound to blockOptView; hands the message to the listener's onRecall, then closes the popup.
     */
    private void onRecallClick(View v) {
        listener.onRecall(message);
        dismiss();
    }

    private void onDeleteClick(View v) {
        listener.onDelete(message);
        dismiss();
    }

    /**
     * Calling this again, or before any show(), does nothing because the null check skips it.
     */
    public static void releaseInstance() {
        if (CheckUtils.isNotNull(instanceRef)) {
            instanceRef.clear();
            instanceRef = null;
        }
    }

    private void bindRecallClick() {
        binding.blockOptView.setOnClickListener(this::onRecallClick);
    }

    private void bindCopyClick(Context context) {
        binding.copyOptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only VoiceTextMsgEntity content is cast and copied. The toast and dismiss still
                // run when the content is null.
                if(message.getContent() instanceof VoiceTextMsgEntity) {
                    String content = ((VoiceTextMsgEntity)message.getContent()).getText();
                    ClipboardUtils.copyText(context, content);
                }
                ToastUtils.showToastRes(R.string.string_copied);
                dismiss();
            }
        });
    }

    private void bindDeleteClick() {
        binding.removeOptView.setOnClickListener(this::onDeleteClick);
    }

    private void bindWithdrawClick(RoomMsgWithdrawBinding binding) {
        binding.reportOptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the sender's uid with the report event. The casts rely on updateButtons(),
                // which binds this click only after checking that the content is a
                // VoiceTextMsgEntity with a non-null sender.
                SocketManager.getInstance().sendEvent(SocketManager.EVENT_ROOM_MSG_REPORT, ((VoiceTextMsgEntity) message.getContent()).getUserInfo().getUid());
                dismiss();
            }
        });
    }

    private void updateButtons() {
        // For content that is not a text message neither branch runs, so the options keep the
        // visibility set in the layout.
        if (message.getContent() != null && message.getContent() instanceof VoiceTextMsgEntity) {
            VoiceUserInfo from = ((VoiceTextMsgEntity) message.getContent()).getUserInfo();
            if (CheckUtils.isNotNull(from) && !MeService.isMe(from.getUid())) {
                binding.firstDivider.setVisibility(View.VISIBLE);
                binding.reportOptView.setVisibility(View.VISIBLE);
                binding.secondDivider.setVisibility(View.VISIBLE);
                binding.removeOptView.setVisibility(View.VISIBLE);
                binding.thirdDivider.setVisibility(View.VISIBLE);
                binding.blockOptView.setVisibility(View.VISIBLE);

                bindWithdrawClick(binding);
                bindDeleteClick();
                bindRecallClick();
            } else {
                // Text message with no sender, or sent by the current user: these options are
                // hidden and never bound.
                binding.firstDivider.setVisibility(View.GONE);
                binding.reportOptView.setVisibility(View.GONE);
                binding.secondDivider.setVisibility(View.GONE);
                binding.removeOptView.setVisibility(View.GONE);
                binding.thirdDivider.setVisibility(View.GONE);
                binding.blockOptView.setVisibility(View.GONE);
            }
        }
    }

    public static void show(View anchor, VoiceMsgEntity message, int position, WithdrawActionListener l) {
        listener = l;
        RoomMsgWithdrawPopup popup = new RoomMsgWithdrawPopup(anchor.getContext(), message, position);
        instanceRef = new WeakReference<>(popup);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAtAnchor(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        releaseInstance();
    }

    public void showAtAnchor(View anchor) {
        if (anchor == null) {
            return;
        }
        try {
            // showAsDropDown puts the popup's top at the anchor's bottom plus yOff. For an anchor
            // 100 px high at density 2, where 41 dp is 82 px, yOff is -182, so the popup starts 82
            // px above the anchor.
            int yOff = -anchor.getHeight() - DeviceUtils.dpToPx(41);
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            showAsDropDown(anchor, 0, yOff);
        } catch (Exception e) {
            // showing the popup is best effort
        }
    }

    public interface WithdrawActionListener {
        void onDelete(VoiceMsgEntity message);
        void onRecall(VoiceMsgEntity message);
    }
}
