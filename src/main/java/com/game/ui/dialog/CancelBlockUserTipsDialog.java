/*
 * Asks the user to confirm removing someone from the blacklist, and announces on SocketManager
 * that the prompt appeared when its view is built. Confirming removes the user either through a
 * REMOVE_BLACKLIST_USER socket event or through a BlacklistOptEvent, chosen by the flag given to
 * newInstance, and every button then closes the dialog.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.BlacklistOptEvent;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.micosocket.SocketManager;

public class CancelBlockUserTipsDialog extends SimpleDialogFragment {
    private long userId;
    /**
     * True sends the removal as a socket event; false posts BlacklistOptEvent with the same id.
     */
    private boolean removeOnServer;

    @BindView(R.id.id_title_text)
    View titleView;

    @Override
    public int getLayoutId() {
        return R.layout.cancel_block_user_tips_dialog;
    }

    @Override
    public void initView(View rootView) {
        // Posted each time the view is initialized, before any button can be tapped.
        SocketManager.getInstance().postEvent(SocketManager.CANCEL_BLOCK_TIPS_SHOWN);
    }

    public static CancelBlockUserTipsDialog newInstance(FragmentManager fragmentManager, boolean removeOnServer, long userId) {
        CancelBlockUserTipsDialog dialog = new CancelBlockUserTipsDialog();
        dialog.userId = userId;
        dialog.removeOnServer = removeOnServer;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @OnClick({R.id.id_root_layout, R.id.id_confirm_cancel_text, R.id.id_confirm_remove_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
            case R.id.id_confirm_cancel_text: {
                dismiss();
            }
            break;

            case R.id.id_confirm_remove_text: {
                if (removeOnServer)
                    SocketManager.getInstance().postEvent(SocketManager.REMOVE_BLACKLIST_USER, userId);
                else
                    BlacklistOptEvent.post(userId);
                dismiss();
            }
            break;

            default:
                break;
        }
    }
}
