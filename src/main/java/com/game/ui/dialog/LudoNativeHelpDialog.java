/*
 * Shows the help dialog built from dialog_ludo_native_help. show() creates and displays it,
 * initView makes the text scroll inside its own bounds, onStart sets the dim behind the window,
 * and the close button dismisses it.
 */
package com.game.ui.dialog;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.BaseDialogFragment;

import widget.ui.textview.MicoTextView;

public class LudoNativeHelpDialog extends BaseDialogFragment {

    @BindView(R.id.ludo_mode_help_txt)
    MicoTextView helpTxt;

    public LudoNativeHelpDialog() {
    }

    public static LudoNativeHelpDialog show(FragmentManager fragmentManager) {
        LudoNativeHelpDialog dialog = new LudoNativeHelpDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {
        // ScrollingMovementMethod gives the TextView touch scrolling of its own content, so long
        // help text needs no surrounding ScrollView.
        helpTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @OnClick({R.id.ludo_mode_help_dialog_close})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.ludo_mode_help_dialog_close) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ludo_native_help;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart; dimAmount runs from 0 (no dim) to 1 (opaque), so 0.35
        // leaves the screen behind visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.35f;
        window.setAttributes(windowParams);
    }

}
