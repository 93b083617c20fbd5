/*
 * Static tip dialog: show() creates and displays it, initView has nothing to set up, and a tap on
 * either bound view only dismisses it.
 */
package com.game.ui.dialog.room;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToggleFullScreenDialogFragment;

public class GameRoomVoiceTypeKeepLinkTipDialog extends ToggleFullScreenDialogFragment {

    public static void show(FragmentManager fm) {
        new GameRoomVoiceTypeKeepLinkTipDialog().showDialog(fm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_layout_voice_type_keep_link_tip;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({2131363150, 2131363989})
    public void onViewClick() {
        dismiss();
    }
}
