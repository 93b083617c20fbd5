/*
 * Shows a tip for a VisibleTipType only when VisibleTipType.isShowTipDialog allows it. The text
 * comes from VisibleTipType.tipString. Every change of the checkbox is written straight back
 * through updateTipDialog, so the choice applies even if the dialog is closed without further
 * action. The close view only dismisses.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.store.VisibleTipType;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import widget.ui.view.utils.TextViewUtils;

public class StealthTipsDialog extends FullScreenDialogFragment {

    /**
     * Read by initView for the text and by the checkbox listener.
     */
    protected VisibleTipType tipType;

    @BindView(R.id.id_tip_content_tv) TextView tipContentTv;
    @BindView(R.id.id_checkbox_view) CheckBox checkBox;

    /**
     * 如果需要提示的话，直接显示对话框，如果不需要提示的话，就什么都不显示
     */
    public static StealthTipsDialog newInstanceIfTipNeeded(FragmentManager fragmentManager, VisibleTipType tipType) {
        // Stays null when no tip is needed, so callers get null and must check before using the
        // result.
        StealthTipsDialog fragment = null;
        if(VisibleTipType.isShowTipDialog(tipType)) {
            fragment = new StealthTipsDialog();
            fragment.showDialog(fragmentManager);
            fragment.tipType = tipType;
        }

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stealth_tips;
    }

    @Override
    public void initView(View rootView) {
        TextViewUtils.setText(tipContentTv, VisibleTipType.tipString(tipType));

        // Both checking and unchecking are forwarded at once rather than when the dialog closes.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VisibleTipType.updateTipDialog(tipType, isChecked);
            }
        });
    }

    @OnClick({
            R.id.id_close_view
    })
    public void onViewClick() {
        dismiss();
    }
}
