/*
 * Builds a non-cancelable rationale dialog from values packed into the fragment arguments, so they
 * survive recreation, and sends its two buttons back to whatever hosts it. newInstance packs the
 * arguments, onAttach records the host, and onCreateDialog reads the arguments back to build the
 * AlertDialog. The positive button asks PermissionHelper to request the stored permissions for
 * that host. The negative button hands them to the host's onPermissionsDenied when the host
 * implements PermissionCallbacks. onDetach clears the host, so a detached fragment keeps no
 * reference to it.
 */
package library.easypermission;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;

import library.easypermission.helper.PermissionHelper;

/**
 * The rationale before a permission request, shown from an androidx host. Its positive button
 * makes the request; its negative button reports the permissions as denied to the host.
 */
public class RationaleDialogFragmentCompat extends AppCompatDialogFragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateDialog, which reads them;
     * renaming one side alone loses that value.
     */
    private static final String ARG_POSITIVE = "positiveButton";
    private static final String ARG_NEGATIVE = "negativeButton";
    private static final String ARG_MESSAGE = "rationaleMsg";
    private static final String ARG_THEME = "theme";
    private static final String ARG_REQUEST_CODE = "requestCode";
    private static final String ARG_PERMISSIONS = "permissions";

    /**
     * Set in onAttach and cleared in onDetach; the button callbacks read it, so they only reach a
     * host while the fragment is attached.
     */
    private Object host;

    /**
     * Only arguments are stored, not fields, because the framework recreates the fragment through
     * its no-arg constructor and restores the same Bundle.
     */
    public static RationaleDialogFragmentCompat newInstance(String positiveButton, String negativeButton,
                                                            String rationaleMsg, int theme, int requestCode,
                                                            String... permissions) {
        RationaleDialogFragmentCompat fragment = new RationaleDialogFragmentCompat();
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
        // DialogFragment.show commits a transaction, and committing after state is saved throws
        // IllegalStateException, so the request is dropped instead.
        if (manager.isStateSaved()) {
            return;
        }
        show(manager, tag);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The requesting fragment when there is one, else the activity.
        Fragment parent = getParentFragment();
        // When shown from a child FragmentManager the parent fragment is the host; otherwise it is
        // the attaching context, normally the activity.
        host = parent != null ? parent : context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both the fragment and the dialog are made non-cancelable, so back presses and outside
        // taps do nothing and the user must pick a button.
        setCancelable(false);
        Bundle args = requireArguments();
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        final String[] permissions = args.getStringArray(ARG_PERMISSIONS);
        int theme = args.getInt(ARG_THEME);
        // A theme of 0, which getInt also returns when the key is absent, or a negative value
        // falls back to the context's default dialog theme.
        AlertDialog.Builder builder = theme > 0
                ? new AlertDialog.Builder(requireContext(), theme)
                : new AlertDialog.Builder(requireContext());
        return builder
                .setCancelable(false)
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_POSITIVE), (dialog, which) -> {
                    // A Fragment host is checked before an Activity host; a host that is neither
                    // makes the positive button only dismiss the dialog.
                    if (host instanceof Fragment) {
                        PermissionHelper.forSupportFragment((Fragment) host).requestPermissions2(requestCode, permissions);
                    } else if (host instanceof android.app.Activity) {
                        PermissionHelper.forActivity((android.app.Activity) host).requestPermissions2(requestCode, permissions);
                    }
                })
                .setNegativeButton(args.getString(ARG_NEGATIVE), (dialog, which) -> {
                    // A host that does not implement PermissionCallbacks gets no denial notice;
                    // the dialog just closes.
                    if (host instanceof EasyPermissionUtils.PermissionCallbacks) {
                        ((EasyPermissionUtils.PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(permissions));
                    }
                })
                .create();
    }
}
