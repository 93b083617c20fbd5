/*
 * Shows a help dialog for either the quick or the classic mode, chosen by a flag passed to show()
 * along with a prize count. The views are filled in onStart through bindMode, after the window dim
 * is set, so each start reapplies that mode's help text, title, icon and prize line.
 */
package com.game.ui.dialog;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.BaseDialogFragment;

import widget.ui.textview.MicoTextView;

public class LudoModeHelpDialog extends BaseDialogFragment {

    @BindView(R.id.ludo_mode_text)
    MicoTextView modeText;

    @BindView(R.id.ludo_mode_help_txt)
    MicoTextView helpTxt;

    @BindView(R.id.prize)
    TextView prizeTxt;

    @BindView(R.id.mode_ic)
    ImageView modeIc;

    private boolean isQuickMode;

    private int prize;

    /**
     * The mode and prize reach the dialog only through this constructor, which show() calls; they
     * are kept as plain fields, not as fragment arguments.
     */
    private LudoModeHelpDialog(boolean isQuickMode,int prize) {
        this.isQuickMode = isQuickMode;
        this.prize = prize;
    }

    private void bindMode(boolean isQuickMode) {
        if(isQuickMode){
            helpTxt.setText(R.string.string_ludo_help_quick_txt);
            modeText.setText(getResources().getString( R.string.string_ludo_help_quick));
            modeIc.setImageResource(R.drawable.ludo_quick_ic);
            this.isQuickMode = true;
        }else{
            helpTxt.setText(R.string.string_ludo_help_classic_txt);
            modeText.setText(getResources().getString( R.string.string_ludo_help_classic));
            modeIc.setImageResource(R.drawable.ludo_classic_ic);
            this.isQuickMode = false;
        }
        // prize fills the placeholder in battle_help_prize, and this line is set for both modes.
        prizeTxt.setText(getResources().getString(R.string.battle_help_prize,prize));

        // Posting the scroll makes it run after the new text has been laid out, so the help text
        // starts at the top rather than at an earlier scroll offset.
        helpTxt.post(new Runnable() {
            @Override
            public void run() {
                helpTxt.scrollTo(0, 0);
            }
        });
    }

    public static LudoModeHelpDialog show(FragmentManager fragmentManager, boolean isQuickMode, int prizeCount) {


        LudoModeHelpDialog dialog = new LudoModeHelpDialog(isQuickMode,prizeCount);
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {
        // Only the movement method is set here; the content is left for onStart.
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
        return R.layout.dialog_ludo_help_battle_mode_new;
    }

    @Override
    public void onStart() {
         super.onStart();
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.35f;
            window.setAttributes(windowParams);
        // bindMode runs on every onStart, so returning to the dialog resets the help text and
        // scrolls it back to the top.
        bindMode(isQuickMode);
    }
}
