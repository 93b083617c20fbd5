package dialoglistener;

import android.content.DialogInterface;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogFactory;
import com.lanvalix.md.dialog.utils.DialogWhich;

/**
 * Reports a press of the positive or negative button of a dialog with the dialog's code and extra.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {

    private final BaseActivity activity;
    private final int code;
    private final String extra;

    public DialogClickListener(BaseActivity activity, int code, String extra) {
        this.activity = activity;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            DialogFactory.dispatchDialogResult(code, DialogWhich.DIALOG_POSITIVE, activity, extra);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            DialogFactory.dispatchDialogResult(code, DialogWhich.DIALOG_NEGATIVE, activity, extra);
        }
    }
}
