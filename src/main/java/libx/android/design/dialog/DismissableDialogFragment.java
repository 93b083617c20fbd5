/*
 * Dialog fragment whose dialog dismissal removes the fragment rather than hiding it. onStart
 * reshows the dialog unless the fragment is hidden, and hide or show changes close or reopen the
 * dialog. show and dismiss are the public entry points.
 */
package libx.android.design.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

abstract class DismissableDialogFragment extends BaseDialogFragment {

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!dismissHandled) removeFragment(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.showDialog();
        } else if (!removing) {
            this.removing = true;
            this.dismissDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.restoreDialog(true);
    }

    public void dismiss() {
        removeFragment(true);
    }

    public void show(FragmentManager fm, String tag) {
        showFragment(fm, tag, true);
    }
}
