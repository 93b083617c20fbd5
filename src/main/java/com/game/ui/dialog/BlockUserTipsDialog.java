/*
 * Asks the user to confirm blocking someone: confirming posts a BlacklistOptEvent carrying the
 * user id given to newInstance, and any of the three tappable views closes the dialog.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.BlacklistOptEvent;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

public class BlockUserTipsDialog extends SimpleDialogFragment {
    private long blockedUserId;

    @Override
    public int getLayoutId() {
        return R.layout.block_user_tips_dialog;
    }

    @Override
    public void initView(View rootView) {
    }

    /**
     * The id is stored before showDialog so it is in place whenever the confirm button is tapped.
     */
    public static BlockUserTipsDialog newInstance(FragmentManager fragmentManager, long blockedUserId) {
        BlockUserTipsDialog dialog = new BlockUserTipsDialog();
        dialog.blockedUserId = blockedUserId;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @OnClick({R.id.id_root_layout, R.id.id_confirm_cancel_text, R.id.id_confirm_block_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_confirm_cancel_text:
                dismiss();
                break;

            // Only this button posts the event; the root layout and cancel text dismiss without
            // blocking anyone.
            case R.id.id_confirm_block_text:
                {
                    BlacklistOptEvent.post(blockedUserId);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
