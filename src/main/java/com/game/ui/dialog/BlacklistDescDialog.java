/*
 * Shows a simple informational dialog about the blacklist whose only behavior is to close when the
 * root layout or the cancel text is tapped.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

public class BlacklistDescDialog extends SimpleDialogFragment {

    /**
     * Builds the dialog and shows it at once through the given FragmentManager, so the returned
     * instance is already being displayed.
     */
    public static BlacklistDescDialog newInstance(FragmentManager fragmentManager) {
        BlacklistDescDialog dialog = new BlacklistDescDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.blacklist_desc_dialog;
    }

    @Override
    public void initView(View rootView) {
    }

    @OnClick({R.id.id_root_layout, R.id.id_confirm_cancel_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_confirm_cancel_text:
                dismiss();
                break;
            default:
                break;
        }
    }
}
