/*
 * Bottom sheet offering to save an image to the album or to cancel. newInstance stores the
 * MDImageBrowserInfo, and showDialog displays the sheet by calling the parent's show, because both
 * show overloads in this class are emptied. onCreateView inflates and binds the layout, which
 * wires onSelectGame to the two items. A tap on save hands the stored info to
 * GameUiHelper.saveImageToAlbum before dismissing.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.ui.util.GameUiHelper;
import com.lanvalix.md.base.ui.BaseBottomDialogFragment;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;

import base.common.utils.CheckUtils;

public class GameOptBottomDialog extends BaseBottomDialogFragment {

    /**
     * Held in a field rather than in arguments, so it is null on an instance the system recreates;
     * it is handed unchanged to saveImageToAlbum.
     */
    protected MDImageBrowserInfo browserInfo;

    public static GameOptBottomDialog newInstance(MDImageBrowserInfo imageBrowserInfo) {
        GameOptBottomDialog dialog = new GameOptBottomDialog();
        dialog.browserInfo = imageBrowserInfo;
        return dialog;
    }

    @Override
    protected void applyBottomLayout(WindowManager.LayoutParams mWindowParams) {
        mWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Pinned to the bottom at full width with half dim; the animation style gives the sheet
        // its slide behaviour.
        mWindowParams.gravity = Gravity.BOTTOM;
        mWindowParams.dimAmount = 0.5f;
        mWindowParams.windowAnimations = R.style.MDBottomDialogStyle_AnimationStyle;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // A null manager turns the call into a no-op instead of throwing.
        if (CheckUtils.isNull(fragmentManager)) {
            return;
        }
        // super.show reaches the parent implementation directly, skipping the empty overrides at
        // the end of this class.
        super.show(fragmentManager, "GameOptBottomDialog");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_dialog_fragment_opt, container, false);
        // Binding is what attaches onSelectGame to both item views; without it taps do nothing.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.id_item_save_picture_view, R.id.id_item_cancel_view})
    public void onSelectGame(View view) {
        switch (view.getId()) {
            case R.id.id_item_cancel_view:
                this.dismiss();
                break;
            case R.id.id_item_save_picture_view:
                // The save call runs first, and the sheet closes as soon as it returns.
                GameUiHelper.saveImageToAlbum(browserInfo);
                this.dismiss();
                break;
        }
    }

    // Direct show calls are ignored; the dialog is shown through showDialog()
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    /**
     * Because this overload is emptied too, showDialog must call super.show rather than show.
     */
    @Override
    public void show(FragmentManager manager, String tag) {}

}
