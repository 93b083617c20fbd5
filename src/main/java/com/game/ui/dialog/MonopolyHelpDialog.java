/*
 * Shows a help layout in a full-screen dialog that closes when the user taps anywhere on the root
 * view. The background dim is set to 0.35 each time the dialog starts.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

public class MonopolyHelpDialog extends FullScreenDialogFragment{

    public static MonopolyHelpDialog newInstance(FragmentManager fragmentManager) {
        MonopolyHelpDialog dialog = new MonopolyHelpDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monopoly_help;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is read after super.onStart, when the dialog and its window exist.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.35f;
        window.setAttributes(wlp);
    }

    @OnClick({R.id.id_root_view})
    public void onClick(View v) {
        if (v.getId() == R.id.id_root_view) {
            dismiss();
        }
    }
}
