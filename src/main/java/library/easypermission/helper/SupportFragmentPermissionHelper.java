/*
 * Permission helper for an AndroidX Fragment host: requests and rationale checks are delegated to
 * the fragment, its activity serves as the Context, and the child FragmentManager hosts the
 * rationale dialog so the dialog is tied to the fragment.
 */
package library.easypermission.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class SupportFragmentPermissionHelper extends SupportHostHelper<Fragment> {

    public SupportFragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public Context getContext2() {
        return getHost().getActivity();
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public FragmentManager getFragmentManager() {
        return getHost().getChildFragmentManager();
    }
}
