/*
 * Shows a notice built from a LudoBattleModePlayerBeKickedOutEvent: show() stores the event before
 * displaying, and initView reads it to build one formatted string, with the coin amount recolored
 * and a marker swapped for a coin icon. Either button only dismisses.
 */
package com.game.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.ResourceUtils;
import base.sys.event.LudoBattleModePlayerBeKickedOutEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.BaseDialogFragment;

import widget.ui.view.CenterImageSpan;

public class LudoCoinModeBeKickedoutDialog extends BaseDialogFragment {

    /**
     * Held in a plain field that only show() sets.
     */
    private LudoBattleModePlayerBeKickedOutEvent kickedOutEvent;

    @BindView(R.id.id_ludo_coin_mode_be_kicked_out_text)
    TextView ludoCoinModeBeKickOutText;

    public static LudoCoinModeBeKickedoutDialog show(FragmentManager fragmentManager, LudoBattleModePlayerBeKickedOutEvent kickedOutEvent) {
        LudoCoinModeBeKickedoutDialog dialog = new LudoCoinModeBeKickedoutDialog();
        dialog.kickedOutEvent = kickedOutEvent;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {
        // This relies on show() having set kickedOutEvent before the view is built. A dialog
        // recreated by the system has no event, so it is closed.
        if (kickedOutEvent == null) {
            dismiss();
            return;
        }
        setKickedOutText(kickedOutEvent);
    }

    private void setKickedOutText(LudoBattleModePlayerBeKickedOutEvent kickedOutEvent) {
        // The quotes become part of the formatted text, so their two characters count in the index
        // arithmetic below.
        String userName = "\"" + kickedOutEvent.userName + "\"";

        String coin = "" + kickedOutEvent.coin;

        Spannable text = new SpannableString(ResourceUtils.getFormattedString(R.string.string_user_be_kicked, userName, coin));

        // Start of the coin value: position of "%2$s" shifted by the quoted user name replacing the 4-char "%1$s"
        int userNameIndex = ResourceUtils.getString2(R.string.string_user_be_kicked).toString().indexOf("%2$s") + userName.length() - 4;
        // coinIndex is a length, not a position. Example: if "%2$s" starts at 12 in the raw string
        // and userName is "\"Ann\"" (5 characters), the coin starts at 12 + 5 - 4 = 13, and coin
        // "250" is colored from 13 to 16. This only holds when "%1$s" comes before "%2$s".
        int coinIndex = coin.length();
        text.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), userNameIndex, userNameIndex + coinIndex , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The "*#*#" marker in the text is replaced by a coin icon
        String spanText = text.toString();
        final Drawable d = ResourceUtils.getDrawable2(R.drawable.ic_game_coin_16);
        // The bounds must be set before an image span can draw the drawable; 16 dp is converted to
        // pixels for the current screen density.
        d.setBounds(0, 0, ResourceUtils.dipToPx(16f), ResourceUtils.dipToPx(16f));
        CenterImageSpan centerImageSpan = new CenterImageSpan(d);
        // The formatted text must contain "*#*#"; otherwise indexOf gives -1 and setSpan rejects
        // the negative start.
        int firstIndex = spanText.indexOf("*#*#");
        int lastIndex = firstIndex + 4;
        text.setSpan(centerImageSpan, firstIndex, lastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ludoCoinModeBeKickOutText.setText(text);
    }

    @OnClick({R.id.id_confirm_view, R.id.id_cancel})
    public void onClick(View view) {
        final int id = view.getId();
        // Both buttons act the same, and neither one posts an event.
        if (id == R.id.id_cancel || id == R.id.id_confirm_view) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ludo_coin_mode_be_kicked_out;
    }

}
