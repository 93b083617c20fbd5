package dialoglistener;

import android.content.DialogInterface;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.DialogFactory;
import com.lanvalix.md.dialog.utils.DialogWhich;

import dialogoption.DialogListener;

/**
 * Reports the cancel of a list dialog as an option whose code is DIALOG_CANCEL's value.
 */
public class ListCancelListener implements DialogInterface.OnCancelListener {

    private final BaseActivity activity;
    private final int requestCode;

    public ListCancelListener(BaseActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        DialogFactory.dispatchItemClick(requestCode, new DialogListener(null, DialogWhich.DIALOG_CANCEL.value()), activity);
    }
}
