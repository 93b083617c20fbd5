/*
 * Confirmation dialog for taking a user off the blacklist. showForUser stores the target id and
 * shows the dialog, and the remove button posts a BlacklistOptEvent with that id before closing.
 * Cancel, or a tap on the root layout, just closes it.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.BlacklistOptEvent;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

public class RemoveUserFromBlacklistDialog extends SimpleDialogFragment {

    /**
     * Set only by showForUser and not kept in the arguments, so an instance created any other way
     * posts 0.
     */
    private long userId;

    public static RemoveUserFromBlacklistDialog showForUser(FragmentManager fm, long uid) {
        RemoveUserFromBlacklistDialog fragment = new RemoveUserFromBlacklistDialog();
        fragment.userId = uid;
        fragment.showDialog(fm);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.remove_user_from_blacklist_dialog;
    }

    @Override
    public void initView(View rootView) {

    }

    @OnClick({R.id.id_confirm_cancel_text, R.id.id_confirm_remove_text, R.id.id_root_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_root_layout:
            case R.id.id_confirm_cancel_text:
                dismiss();
                break;
            case R.id.id_confirm_remove_text:
                BlacklistOptEvent.post(userId);
                dismiss();
                break;
        }
    }
}
