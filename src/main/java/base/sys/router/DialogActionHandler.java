/*
 * Declares callbacks for a chosen dialog option, with its tag, or a listener-driven action, each
 * given the dialog id.
 */
package base.sys.router;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.utils.DialogWhich;

import dialogoption.DialogListener;

public interface DialogActionHandler {
    void onDialogChoice(int dialogId, DialogWhich dialogWhich, BaseActivity activity, String tag);

    void onDialogAction(int dialogId, DialogListener listener, BaseActivity activity);
}
