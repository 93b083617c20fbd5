/*
 * Reports how many clones were made, and on confirmation returns to the main screen and posts a
 * GoodsEvent for clones. The count passed to newInstance is formatted into the tip text when the
 * view is built.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.ui.main.MainHomeFragment;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.base.utils.GameNavigator;

import goods.GoodsEvent;

import widget.ui.view.utils.TextViewUtils;

public class CloneResultDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_cloned_num_tips)
    TextView clonedNumTv;

    private int cloneCount;

    public static CloneResultDialog newInstance(FragmentManager fragmentManager, int cloneCount) {
        CloneResultDialog dialog = new CloneResultDialog();
        dialog.cloneCount = cloneCount;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    private void showClonedNum() {
        // The count is turned into a string before formatting, so 3 fills the placeholder as "3".
        String tips = ResourceUtils.getFormattedString(R.string.string_cloned_num, cloneCount + "");
        TextViewUtils.setText(clonedNumTv, tips);
    }

    @Override
    public void initView(View rootView) {
        showClonedNum();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clone_result;
    }

    @OnClick({R.id.id_confirm_view, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_view:
                dismiss();
                // dismiss runs first, then the main screen is started with tag zero and a CLONE
                // GoodsEvent with the home default order and 0L is posted for listeners.
                GameNavigator.startMainWithTagZero(getActivity());
                GoodsEvent.post(new GoodsEvent(GoodsType.CLONE, MainHomeFragment.getDefaultOrder(), 0L));
                break;

            // A tap on the root layout reaches this branch, so it leaves the dialog open.
            default:
                break;
        }
    }
}
