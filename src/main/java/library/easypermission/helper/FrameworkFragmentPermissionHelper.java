/*
 * Permission helper for a framework android.app.Fragment host: requests and rationale checks go to
 * the fragment's own methods, the Context is its activity, and the child FragmentManager hosts the
 * rationale dialog; the NewApi suppressions rely on PermissionHelper.forFragment, which creates it
 * only from API 23 (M).
 */
package library.easypermission.helper;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

class FrameworkFragmentPermissionHelper extends FrameworkHostHelper<Fragment> {

    public FrameworkFragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    @SuppressLint("NewApi")
    public void requestPermissions2(int requestCode, String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public Context getContext2() {
        return getHost().getActivity();
    }

    @SuppressLint("NewApi")
    @Override
    public boolean shouldShowRationale(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public FragmentManager getFragmentManager2() {
        return getHost().getChildFragmentManager();
    }
}
