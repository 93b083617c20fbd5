package dialoglistener;

import android.content.DialogInterface;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogFactory;
import com.lanvalix.md.dialog.utils.DialogWhich;

/**
 * Reports that a dialog was cancelled (back key, outside touch), with the dialog's code and extra.
 */
public class DialogCancelListener implements DialogInterface.OnCancelListener {

    private final BaseActivity activity;
    private final int code;
    private final String extra;

    public DialogCancelListener(BaseActivity activity, int code, String extra) {
        this.activity = activity;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogFactory.dispatchDialogResult(code, DialogWhich.DIALOG_CANCEL, activity, extra);
    }
}
