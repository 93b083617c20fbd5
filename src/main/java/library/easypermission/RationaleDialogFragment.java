/*
 * Shows a rationale message with two buttons, then either starts the permission request or reports
 * every permission as denied. newInstance packs the texts, theme, request code and permissions
 * into the arguments bundle. onAttach records the parent fragment, or else the attaching context,
 * as the host, and onCreateDialog reads the bundle back and routes each button to that host.
 */
package library.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;

import library.easypermission.helper.PermissionHelper;

/**
 * The rationale before a permission request, shown from a framework (android.app) host. Its
 * positive button makes the request; its negative button reports the permissions as denied.
 */
@SuppressWarnings("deprecation")
public class RationaleDialogFragment extends DialogFragment {

    /**
     * These bundle keys are shared by newInstance and onCreateDialog; renaming a key on only one
     * side loses that value.
     */
    private static final String ARG_POSITIVE = "positiveButton";
    private static final String ARG_NEGATIVE = "negativeButton";
    private static final String ARG_MESSAGE = "rationaleMsg";
    private static final String ARG_THEME = "theme";
    private static final String ARG_REQUEST_CODE = "requestCode";
    private static final String ARG_PERMISSIONS = "permissions";

    /**
     * Holds the parent fragment if there is one, else the attaching context; it is null while
     * detached, and then neither button reaches anyone.
     */
    private Object host;

    /**
     * The parameters come in this order: negative text, then message, then positive text. They are
     * kept in the arguments so the dialog can be rebuilt after recreation.
     */
    public static RationaleDialogFragment newInstance(String negativeButton, String rationaleMsg,
                                                      String positiveButton, int theme, int requestCode,
                                                      String... permissions) {
        RationaleDialogFragment fragment = new RationaleDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_POSITIVE, positiveButton);
        args.putString(ARG_NEGATIVE, negativeButton);
        args.putString(ARG_MESSAGE, rationaleMsg);
        args.putInt(ARG_THEME, theme);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putStringArray(ARG_PERMISSIONS, permissions);
        fragment.setArguments(args);
        return fragment;
    }

    /** Shows the dialog unless the state is already saved. */
    public void showDialog(FragmentManager manager, String tag) {
        // show() commits a fragment transaction, which throws once the state is saved, so in that
        // case the dialog is skipped without notice.
        if (manager.isStateSaved()) {
            return;
        }
        show(manager, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        host = parent != null ? parent : context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is made non-cancelable on both the fragment and the dialog, so back presses
        // and outside taps cannot dismiss it and one of the two buttons always decides.
        setCancelable(false);
        Bundle args = getArguments();
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        final String[] permissions = args.getStringArray(ARG_PERMISSIONS);
        int theme = args.getInt(ARG_THEME);
        // Only a positive theme id is used; the -1 that EasyPermissionUtils passes gives the
        // default theme.
        AlertDialog.Builder builder = theme > 0
                ? new AlertDialog.Builder(getActivity(), theme)
                : new AlertDialog.Builder(getActivity());
        return builder
                .setCancelable(false)
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_POSITIVE), (dialog, which) -> {
                    // A null host, or one that is neither a fragment nor an activity, makes this
                    // button do nothing.
                    if (host instanceof Fragment) {
                        PermissionHelper.forFragment((Fragment) host).requestPermissions2(requestCode, permissions);
                    } else if (host instanceof Activity) {
                        PermissionHelper.forActivity((Activity) host).requestPermissions2(requestCode, permissions);
                    }
                })
                .setNegativeButton(args.getString(ARG_NEGATIVE), (dialog, which) -> {
                    // All permissions are reported as denied in their given order, and only to a
                    // host that implements PermissionCallbacks.
                    if (host instanceof EasyPermissionUtils.PermissionCallbacks) {
                        ((EasyPermissionUtils.PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(permissions));
                    }
                })
                .create();
    }
}
