/*
 * Shows the amount the user just received as a plus sign followed by the comma-grouped number, and
 * closes on a tap on the root layout. The static show stores the amount before showing, so
 * initView can read it.
 */
package com.game.ui.dialog.inviteactivity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

public class RewardReceiveSuccessDialog extends SimpleDialogFragment {

    @BindView(R.id.id_receive_text)
    MicoTextView receiveTv;

    private long amount;

    public static RewardReceiveSuccessDialog show(FragmentManager fragmentManager, long amount) {
        RewardReceiveSuccessDialog dialog = new RewardReceiveSuccessDialog();
        dialog.amount = amount;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reward_receive_success_dialog;
    }

    @Override
    public void initView(View view) {
        // ENGLISH symbols fix the grouping separator as a comma, e.g. 1234567 is shown as
        // "+1,234,567" and 0 as "+0".
        DecimalFormat format = new DecimalFormat("###,##0",
                DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String formatAmount = format.format(amount);
        TextViewUtils.setText(receiveTv, "+" + formatAmount);
    }

    @OnClick({R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the root layout is bound, so any tap on it dismisses the dialog.
            case R.id.id_root_layout:
                dismiss();
                break;
        }
    }
}
