package dialoglistener;

import android.content.DialogInterface;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogFactory;
import com.lanvalix.md.dialog.utils.DialogWhich;

/**
 * Reports that a dialog was dismissed, with the dialog's code and extra.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {

    private final BaseActivity activity;
    private final int code;
    private final String extra;

    public DialogDismissListener(BaseActivity activity, int code, String extra) {
        this.activity = activity;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogFactory.dispatchDialogResult(code, DialogWhich.DIALOG_DISMISS, activity, extra);
    }
}
