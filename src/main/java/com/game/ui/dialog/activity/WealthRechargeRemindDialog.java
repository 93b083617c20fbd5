/*
 * Lets the user send a reminder message to a list of recipient ids, either one of three preset
 * messages or typed text. newInstance creates the dialog and shows it. initView recovers the ids
 * from the arguments if the field is empty and hides the cancel image and the send button. It also
 * watches the input so the send button fades in once the text is not blank. Each send goes through
 * WealthMsgSender and then dismisses; the root view and cancel only dismiss.
 */
package com.game.ui.dialog.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.msg.WealthMsgSender;
import com.game.ui.util.ViewAnimHelper;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.List;

import widget.ui.textview.GameTextWatcher;
import widget.ui.view.utils.ViewVisibleUtils;

public class WealthRechargeRemindDialog extends SimpleDialogFragment {

    /**
     * Same key is written by newInstance and read back in initView.
     */
    private static final String ARG_RECIPIENT_UIDS = "recipient_uids";

    /**
     * May be null when newInstance got null; no arguments are set then, and sends pass null on to
     * WealthMsgSender.
     */
    private List<Long> recipientUids;

    @BindView(R.id.id_container_bg)
    LinearLayout containerBg;
    @BindView(R.id.id_game_thanks_1_view)
    ImageView gameThanks1View;
    @BindView(R.id.id_game_thanks_1_text)
    TextView gameThanks1Text;
    @BindView(R.id.id_game_thanks_2_view)
    ImageView gameThanks2View;
    @BindView(R.id.id_game_thanks_2_text)
    TextView gameThanks2Text;
    @BindView(R.id.id_game_thanks_3_view)
    ImageView gameThanks3View;
    @BindView(R.id.id_game_thanks_3_text)
    TextView gameThanks3Text;
    @BindView(R.id.id_game_input_et)
    EditText inputEt;
    @BindView(R.id.id_game_input_send)
    TextView sendView;
    @BindView(R.id.id_edit_frame)
    FrameLayout editFrame;
    @BindView(R.id.id_cancel)
    ImageView cancelImg;

    /**
     * recipientUids is kept on the instance and also in the arguments so it survives recreation,
     * and is set before showDialog is called.
     */
    public static WealthRechargeRemindDialog newInstance(FragmentManager fm, List<Long> recipientUids) {
        WealthRechargeRemindDialog dialog = new WealthRechargeRemindDialog();
        dialog.recipientUids = recipientUids;
        if (recipientUids != null) {
            Bundle args = new Bundle();
            // Copied into an ArrayList because putSerializable needs a Serializable value and a
            // plain List need not be one.
            args.putSerializable(ARG_RECIPIENT_UIDS, new ArrayList<>(recipientUids));
            dialog.setArguments(args);
        }
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_wealth_remind_dialog_layout;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(View view) {
        // The field is empty when the framework recreates the fragment, since only the arguments
        // come back.
        if (recipientUids == null && getArguments() != null) {
            recipientUids = (List<Long>) getArguments().getSerializable(ARG_RECIPIENT_UIDS);
        }

        // The cancel image starts hidden.
        ViewVisibleUtils.setVisibleGone(cancelImg, false);

        inputEt.addTextChangedListener(new GameTextWatcher(getActivity(), inputEt) {
            @Override
            protected void onTextChanged(Activity fromActivity, EditText editText, String s) {
                if (CheckUtils.isNotNull(editText)) {
                    if (CheckUtils.isNotBlank(editText.getText().toString())) {
                        // Fades in only when not already visible, so each keystroke does not
                        // restart the animation; blank text hides the button again.
                        if (sendView.getVisibility() != View.VISIBLE) {
                            ViewAnimHelper.resetAndFadeIn(sendView, 1000, 0);
                        }
                    } else {
                        ViewVisibleUtils.setVisibleGone(sendView, false);
                    }
                }

            }
        });

        // Send starts hidden; the watcher shows it after non-blank text is typed.
        ViewVisibleUtils.setVisibleGone(sendView, false);
    }

    @OnClick({R.id.id_game_thanks_click_1_view,
            R.id.id_game_thanks_click_2_view,
            R.id.id_game_thanks_click_3_view,
            R.id.id_game_input_send, R.id.id_cancel, R.id.id_root_view})
    public void onViewClickListener(View v) {

        switch (v.getId()) {
            case R.id.id_root_view:
            case R.id.id_cancel:
                dismiss();
                break;
            case R.id.id_game_thanks_click_1_view:
                // Each preset sends its fixed string resource to the same recipients, then
                // dismisses.
                WealthMsgSender.sendWealthRemind(ResourceUtils.getString2(R.string.string_game_wealth_msg_remind_1), recipientUids);
                dismiss();
                break;
            case R.id.id_game_thanks_click_2_view:
                WealthMsgSender.sendWealthRemind(ResourceUtils.getString2(R.string.string_game_wealth_msg_remind_2), recipientUids);
                dismiss();
                break;
            case R.id.id_game_thanks_click_3_view:
                WealthMsgSender.sendWealthRemind(ResourceUtils.getString2(R.string.string_game_wealth_msg_remind_3), recipientUids);
                dismiss();
                break;
            case R.id.id_game_input_send:
                String inputText = inputEt.getText().toString();
                // Blank input sends nothing, but the dialog still dismisses.
                if (CheckUtils.isNotBlank(inputText)) {
                    WealthMsgSender.sendWealthRemind(inputText, recipientUids);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
