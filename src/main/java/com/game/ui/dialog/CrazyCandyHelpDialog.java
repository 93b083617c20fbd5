/*
 * Shows a full-screen help dialog whose text view holds the crazy-candy help string and scrolls,
 * closed by its close view. show creates and displays it, and onStart lightens the dim behind the
 * dialog once its window exists.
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
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import base.common.utils.ResourceUtils;

import widget.ui.textview.MicoTextView;

public class CrazyCandyHelpDialog extends FullScreenDialogFragment {
    @BindView(R.id.ludo_mode_help_txt)
    MicoTextView helpTxt;

    public CrazyCandyHelpDialog() {

    }

    public static CrazyCandyHelpDialog show(FragmentManager fmg) {
        CrazyCandyHelpDialog dialog = new CrazyCandyHelpDialog();
        dialog.showDialog(fmg);
        return dialog;
    }

    @Override
    public void initView(View rootView) {
        helpTxt.setText(ResourceUtils.getString2(R.string.string_crazy_candy_help_txt));
        // ScrollingMovementMethod lets the text scroll inside the view when it is taller than the
        // view.
        helpTxt.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    @OnClick({R.id.ludo_mode_help_dialog_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ludo_mode_help_dialog_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is read after super.onStart, when the dialog has one; a dimAmount of 0.35
        // darkens the content behind by 35 percent.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.35f;
        window.setAttributes(windowParams);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ludo_help_battle;
    }
}
