/*
 * Shows a tip before entering a private chat room and reports the user's choice through
 * VoiceTypeCallback. show builds the dialog only when roomInfo or gameInfo is non-null and the
 * "GAME_VOICE_TIP_ROOM_TIP" tip flag is set, and it returns whether it did. roomInfo and position
 * travel in the arguments and are read back in onCreate, while gameInfo and the callback are plain
 * fields set before showing. Either button calls onConfirm and then closes, and the "no longer
 * prompt" button also clears the tip flag that show checks.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.lanvalix.md.base.ui.ToggleFullScreenDialogFragment;

import app.game.pref.GameTipPointPref;

public class PrivateChatRoomVoiceTypeTipDialog extends ToggleFullScreenDialogFragment {
    private GameRoomInfo roomInfo;
    private GameInfo gameInfo;
    private int position;
    /**
     * Set through setCallback before showing. It may be null, and then onViewClick only closes the
     * dialog.
     */
    private VoiceTypeCallback callback;


    public interface VoiceTypeCallback {
        void onConfirm(GameRoomInfo roomInfo, int position, boolean tips, GameInfo gameInfo);
    }

    public PrivateChatRoomVoiceTypeTipDialog() {
    }

    /**
     * Closes the dialog only when roomInfo and gameInfo are both null. One non-null value is
     * enough to keep it open.
     */
    private boolean validateInfo() {
        if (!CheckUtils.isNotNull(roomInfo) && !CheckUtils.isNotNull(gameInfo)) {
            dismiss();
            return false;
        }
        return true;
    }

    public static boolean show(FragmentManager fragmentManager, GameRoomInfo roomInfo, GameInfo gameInfo, int position, boolean requestFullScreen, VoiceTypeCallback callback) {
        boolean hasShow = false;
        if (CheckUtils.isNotNull(roomInfo) || CheckUtils.isNotNull(gameInfo)) {
            if (GameTipPointPref.getTipFlag("GAME_VOICE_TIP_ROOM_TIP")) {
                hasShow = true;
                PrivateChatRoomVoiceTypeTipDialog dialog = new PrivateChatRoomVoiceTypeTipDialog();
                dialog.setCallback(callback);

                dialog.setFullScreen(requestFullScreen);
                dialog.setGameInfo(gameInfo);
                Bundle arguments = new Bundle();
                // roomInfo is stored in the arguments under "tag" and so survives recreation.
                // gameInfo and the callback are fields and do not.
                arguments.putSerializable("tag", roomInfo);
                arguments.putInt("position", position);
                dialog.setArguments(arguments);
                dialog.showDialog(fragmentManager);
            }
        }

        return hasShow;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (CheckUtils.isNotNull(arguments)) {
            roomInfo = (GameRoomInfo) arguments.getSerializable("tag");
            position = arguments.getInt("position");
        }
        // After recreation gameInfo is null, so the dialog closes here if roomInfo is also null.
        validateInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_layout_private_chat_voice_tip;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick(R.id.id_root_layout)
    public void onDialogRootViewClick() {
        dismiss();
    }


    @OnClick({R.id.id_game_enter_room, R.id.id_game_type_no_longer_prompt_view})
    public void onViewClick(View view) {
        // This is true only for the "no longer prompt" view. The enter-room button gives false.
        boolean isFeedback;
        switch (view.getId()) {
            case R.id.id_game_type_no_longer_prompt_view:
                isFeedback = true;
                GameTipPointPref.disableTipFlag("GAME_VOICE_TIP_ROOM_TIP");
                break;
            default:
                isFeedback = false;
                break;
        }
        if (CheckUtils.isNotNull(this.callback)) {
            this.callback.onConfirm(roomInfo, position, isFeedback, gameInfo);
        }
        dismiss();

    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setCallback(VoiceTypeCallback callback) {
        this.callback = callback;
    }

}
