/*
 * Permission helper for a plain framework Activity host: requests and rationale checks go through
 * ActivityCompat with the activity itself, which also serves as the Context, and the rationale
 * dialog uses the activity's framework FragmentManager.
 */
package library.easypermission.helper;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import androidx.core.app.ActivityCompat;

class ActivityPermissionHelper extends FrameworkHostHelper<Activity> {

    public ActivityPermissionHelper(Activity host) {
        super(host);
    }

    @Override
    public void requestPermissions2(int requestCode, String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public Context getContext2() {
        return getHost();
    }

    @Override
    public boolean shouldShowRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public FragmentManager getFragmentManager2() {
        return getHost().getFragmentManager();
    }
}
