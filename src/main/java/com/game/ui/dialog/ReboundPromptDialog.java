/*
 * Tells the user they were kicked, showing kickedName inside a colored span, and offers confirm or
 * cancel. Confirm opens the weapon shop for the current user and closes the dialog. Cancel or a
 * tap on the root layout only closes it. When the checkbox is ticked, both paths first save the
 * being-kicked tip setting as false.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.model.service.MeService;

import app.game.pref.GamePref;

import widget.ui.view.utils.TextViewUtils;

public class ReboundPromptDialog extends FullScreenDialogFragment {


    @BindView(R.id.id_checkbox_view)
    CheckBox checkBox;

    /**
     * Set by newInstance before showing and used in initView to fill the tip text.
     */
    private String kickedName;
    @BindView(R.id.id_being_kicked_tips)
    TextView beingKickedTips;

    public static ReboundPromptDialog newInstance(FragmentManager fragmentManager, String kickedName) {
        ReboundPromptDialog dialog = new ReboundPromptDialog();
        dialog.kickedName = kickedName;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rebound_prompt_dialog;
    }

    @Override
    public void initView(View view) {
        // The raw template is read to find where "%s" sits, and the color span runs from there to
        // the end of the formatted text. For a template such as "You were kicked by %s", %s starts
        // at 19. With the name "Ann" the formatted text has length 22, so characters 19 to 22 are
        // colored.
        String tips = ResourceUtils.getString2(R.string.string_kick_tips);
        SpannableString content = new SpannableString(ResourceUtils.getFormattedString(R.string.string_kick_tips, kickedName));
        int startIndex = tips.indexOf("%s");
        int endIndex = content.toString().length();
        content.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color0091FF)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(beingKickedTips, content);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.id_confirm_view, R.id.id_cancel, R.id.id_root_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_confirm_view:
                // The checkbox is read on each button, so ticking it saves the setting whichever
                // way the dialog is closed.
                if (checkBox.isChecked()) {
                    GamePref.saveTipsForBeingKicked(false);
                }
                // The weapon shop is opened with false, 0L and the current user's uid, name and
                // avatar taken from MeService.
                GameActivityNavigator.openWeaponShop(getActivity(),false,0L,
                        MeService.getMeUid(),MeService.getMeUserName(),MeService.getMeAvatar());
                dismiss();
                break;
            case R.id.id_root_layout:
            case R.id.id_cancel:
                if (checkBox.isChecked()) {
                    GamePref.saveTipsForBeingKicked(false);
                }
                dismiss();
                break;
        }

    }
}
