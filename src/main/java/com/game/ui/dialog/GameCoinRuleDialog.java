/*
 * Shows a fixed rule layout with no setup in initView; a click on either of the two views bound by
 * numeric id dismisses it.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

public class GameCoinRuleDialog extends SimpleDialogFragment {

    @OnClick({2131362742, 2131363989})
    public void onViewClick() {
        dismiss();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.game_coin_rule_dialog_layout;
    }
}
