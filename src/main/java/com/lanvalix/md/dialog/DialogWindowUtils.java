package com.lanvalix.md.dialog;

/**
 * Closing a dialog's window from a screen that may be going away.
 */
public class DialogWindowUtils {

    /** Dismisses the loading dialog when there is one; a failing dismiss is logged, not thrown. */
    public static void hideViewAndDismissDialog(LoadingDialog dialog) {
        LoadingDialog.dismissDialog(dialog);
    }
}
