/*
 * Shows the star activity rules from a static layout with no setup. It closes when the cancel view
 * or the root layout is tapped.
 */
package com.game.ui.dialog.starlight;

import android.view.View;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

public class StarActivityRuleDialog extends FullScreenDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_rule;
    }

    @Override
    public void initView(View parentView) {
    }

    /**
     * Both the cancel view and a tap on the surrounding root layout dismiss the dialog.
     */
    @OnClick({R.id.id_cancel_view, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_view: {
                dismiss();
                break;
            }
            case R.id.id_root_layout: {
                dismiss();
                break;
            }
        }

    }
}
