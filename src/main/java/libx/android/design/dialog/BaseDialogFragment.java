/*
 * Fragment that presents its content inside a Dialog instead of a container view. onCreateDialog
 * builds the dialog in onCreate, or again in onActivityCreated after onDestroyView has cleared it.
 * onActivityCreated then installs the fragment's view as content, wires the cancel and dismiss
 * listeners, and restores saved dialog state. Showing and removal run as immediately committed
 * transactions, guarded by addPending, removing and dismissHandled so that repeated calls and the
 * dialog's own dismiss callback do not start a second transaction.
 */
package libx.android.design.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

abstract class BaseDialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    private Dialog dialog;
    private boolean cancelable = true;
    /**
     * True from the add transaction until onAttach or onDetach, so a second showFragment cannot
     * add the same instance twice.
     */
    private boolean addPending;

    /**
     * Set when a dismiss comes from the fragment side, telling onDismiss not to remove the
     * fragment again; restoreDialog clears it.
     */
    boolean dismissHandled;
    boolean removing;

    @Override
    public void onCancel(DialogInterface dialog) {}

    protected abstract Dialog onCreateDialog(Bundle savedInstanceState);

    final void dismissDialog() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * removing is set first so re-entry through onDismiss returns at once. With stateLoss false
     * the fragment is only hidden and dismissHandled is set; with true it is removed. Nothing is
     * committed when there is no fragment manager.
     */
    final void removeFragment(boolean stateLoss) {
        if (removing) return;
        removing = true;
        dismissDialog();
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!stateLoss) {
                dismissHandled = true;
                transaction.hide(this);
            } else {
                transaction.remove(this);
            }
            transaction.commitNow();
        }
    }

    final void restoreDialog(boolean checkHidden) {
        if (dialog != null) {
            dismissHandled = false;
            // dismissHandled is cleared even when a hidden fragment keeps its dialog closed, so a
            // later dismiss is again handled by onDismiss.
            if (checkHidden && isHidden()) return;
            dialog.show();
        }
    }

    protected void hideDialog() {
        if (dialog != null) dialog.hide();
    }

    final void showDialog() {
        if (dialog != null) dialog.show();
    }

    final void showFragment(FragmentManager fm, String tag, boolean allowState) {
        // If the fragment is already added and allowState is false, no transaction runs. Otherwise
        // removing is reset so a later removeFragment works, and an added fragment is shown
        // instead of added.
        if (addPending) return;
        final boolean added = isAdded();
        if (added && !allowState) return;

        removing = false;
        final FragmentTransaction transaction = fm.beginTransaction();
        if (!added) {
            addPending = true;
            transaction.add(this, tag);
        } else {
            transaction.show(this);
        }
        transaction.commitNow();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (dialog == null) {
            dialog = onCreateDialog(savedInstanceState);
        }

        View view = getView();
        if (view != null) {
            // The fragment's view becomes the dialog's content, so it must not already have a
            // parent; a view attached to a container fails here.
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            if (dialog != null) {
                dialog.setContentView(view);
            }
        }
        if (dialog != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                dialog.setOwnerActivity(activity);
            }

            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(this);
            dialog.setOnDismissListener(this);
            // Reads back the bundle that onSaveInstanceState stored under the same key.
            if (savedInstanceState != null) {
                Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
                if (dialogState != null) {
                    dialog.onRestoreInstanceState(dialogState);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        addPending = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Only false is ever written, so an absent key means the default true.
            cancelable = savedInstanceState.getBoolean("android:cancelable", true);
        }

        if (dialog == null) {
            dialog = onCreateDialog(savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Marked as handled before dismissing, so onDismiss starts no fragment transaction during
        // view teardown. The dialog is then dropped so onActivityCreated builds a fresh one.
        dismissHandled = true;
        dismissDialog();
        this.dialog = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        addPending = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!dismissHandled) removeFragment(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dialog != null) {
            Bundle dialogState = dialog.onSaveInstanceState();
            outState.putBundle("android:savedDialogState", dialogState);
        }

        if (!cancelable) outState.putBoolean("android:cancelable", false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog is hidden, not dismissed, so it and its state remain until the fragment is
        // started again.
        hideDialog();
    }
}
