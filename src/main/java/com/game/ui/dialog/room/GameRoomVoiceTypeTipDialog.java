/*
 * Tip dialog shown when entering a voice-type or kill-game room while the matching preference flag
 * is still on. showIfNeeded checks the flag, sets up the dialog and returns whether it was shown.
 * Room info and position travel in the arguments, while the listener and gameInfo are passed
 * through setters. The two buttons report the chosen action to the listener and dismiss the
 * dialog. "No longer prompt" also clears the flag.
 */
package com.game.ui.dialog.room;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.game.pref.GameTipPointPref;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.ToggleFullScreenDialogFragment;

import gameinfo.GameInfoManager;

import base.common.utils.CheckUtils;
import widget.ui.view.utils.TextViewUtils;

public class GameRoomVoiceTypeTipDialog extends ToggleFullScreenDialogFragment {
    public static boolean showIfNeeded(FragmentManager fm,
                                       GameRoomInfo roomInfo, GameInfo gameInfo,
                                       int position, boolean isFullScreen,
                                       OnTipActionListener listener) {
        boolean isNeedShow = false;
        // Example: a voice-type game with GAME_VOICE_TIP_ROOM_TIP on, or a kill game with
        // GAME_VOICE_TIP_KILL_ROOM_TIP on, shows the dialog. With the matching flag off, nothing
        // is shown and false is returned.
        if ((GameType.isGameVoiceType(gameInfo.getGameType()) && GameTipPointPref.getTipFlag("GAME_VOICE_TIP_ROOM_TIP")) ||
                GameType.isKillGame(gameInfo.getId()) && GameTipPointPref.getTipFlag("GAME_VOICE_TIP_KILL_ROOM_TIP")){
            isNeedShow = true;
            GameRoomVoiceTypeTipDialog dialog = new GameRoomVoiceTypeTipDialog();
            // The listener and full-screen setting are plain fields, not arguments. A recreated
            // dialog has no listener.
            dialog.setListener(listener);
            dialog.setFullScreen(isFullScreen);
            dialog.setGameInfo(gameInfo);
            Bundle b = new Bundle();
            b.putSerializable("tag", roomInfo);
            // Position is only kept so it can be passed back to the listener.
            b.putInt("position", position);
            dialog.setArguments(b);
            dialog.showDialog(fm);
        }
        return isNeedShow;
    }

    private GameRoomInfo roomInfo;
    private GameInfo gameInfo;
    private int position;
    private OnTipActionListener listener;
    @BindView(R.id.id_game_type_name_tv)
    TextView gameTypeNameTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (CheckUtils.isNotNull(b)) {
            roomInfo = (GameRoomInfo) b.getSerializable("tag");
            position = b.getInt("position");
        }
        // The return value is ignored here. The only effect is the possible dismiss.
        checkInfoValid();
    }

    /**
     * Dismisses only when both roomInfo and gameInfo are null. With either one present, the dialog
     * stays.
     */
    private boolean checkInfoValid() {
        if (!CheckUtils.isNotNull(roomInfo) && !CheckUtils.isNotNull(gameInfo)) {
            dismiss();
            return false;
        }
        return true;
    }

    @Override
    public void initView(View root) {
        if (checkInfoValid()) {
            // Uses gameInfo's name when it is set. Otherwise the name is looked up from the room's
            // game type value.
            if (CheckUtils.isNotNull(gameInfo)) {
                TextViewUtils.setText(gameTypeNameTv, gameInfo.getGameName());
            } else if (CheckUtils.isNotNull(roomInfo)) {
                TextViewUtils.setText(gameTypeNameTv, GameInfoManager.getGameName(roomInfo.gameType.value));
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling drops the listener, so nothing is reported for a cancelled dialog.
        listener = null;
        super.onCancel(dialogInterface);
    }

    @OnClick({R.id.id_game_type_iknow_tv, R.id.id_game_type_no_longer_prompt_view})
    public void onViewClick(View view) {
        int id = view.getId();
        boolean needDisablePref = false;
        // "No longer prompt" turns off the matching flag, so showIfNeeded skips this game type
        // afterwards. needDisablePref tells the listener which button was used. gameInfo may be
        // null after the dialog is recreated, and then no flag is changed.
        if (id == R.id.id_game_type_no_longer_prompt_view) {
            needDisablePref = true;
            if (CheckUtils.isNotNull(gameInfo) && GameType.isGameVoiceType(gameInfo.getGameType())) {
                GameTipPointPref.disableTipFlag("GAME_VOICE_TIP_ROOM_TIP");
            } else if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameInfo.getId())) {
                GameTipPointPref.disableTipFlag("GAME_VOICE_TIP_KILL_ROOM_TIP");
            }
        }
        // The listener is null after cancel, after the view is destroyed, or after recreation. In
        // those cases the action only dismisses.
        if (CheckUtils.isNotNull(listener)) {
            listener.onTipAction(roomInfo, position, needDisablePref, gameInfo);
        }
        dismiss();
    }

    /**
     * This view only dismisses. It does not notify the listener or change any flag.
     */
    @OnClick(2131363989)
    public void onDialogRootViewClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_layout_voice_type_tip;
    }

    @Override
    public void onDestroyView() {
        // Cleared with the view, so the dialog does not hold the caller's listener beyond its
        // view's lifetime.
        listener = null;
        super.onDestroyView();
    }

    public void setListener(OnTipActionListener listener) {
        this.listener = listener;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    /**
     * Receives the room info and position from the arguments, the gameInfo set by the caller, and
     * whether "no longer prompt" was chosen.
     */
    public interface OnTipActionListener {
        void onTipAction(GameRoomInfo gameRoomInfo, int position,
                         boolean needDisablePref, GameInfo gameInfo);
    }
}
