/*
 * Shows a full-screen dialog built from dialog_lucky_match_run_out. Both exits it handles, the
 * confirm tap and the back key, post LuckyMatchRunOutEvent before dismissing, so listeners learn
 * that the dialog was closed.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.LuckyMatchRunOutEvent;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

public class LuckyMatchRunOutDialog extends FullScreenDialogFragment {

    public static LuckyMatchRunOutDialog show(FragmentManager fragmentManager) {
        LuckyMatchRunOutDialog dialog = new LuckyMatchRunOutDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {
        // The back key is consumed here, so the dialog's default cancel, which would close it
        // without posting the event, is never reached.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    LuckyMatchRunOutEvent.post();
                    dismiss();
                    return true;
                }
                // Any other key falls through to the dialog's default handling.
                return false;
            }
        });
        init();
    }

    private void init() {

    }

    @OnClick({R.id.id_confirm_tv})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.id_confirm_tv) {
            LuckyMatchRunOutEvent.post();
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lucky_match_run_out;
    }
}
