/*
 * Bus event carrying whether permissions were granted; only post creates it, and
 * PermissionDialogFragment receives it in onPermAppResult.
 */
package base.sys.permission.utils;

import com.lanvalix.data.bus.BusUtils;

public class PermissionResultEvent {

    private boolean granted;

    private PermissionResultEvent(boolean granted) {
        this.granted = granted;
    }

    public static void post(boolean granted) {
        BusUtils.postEvent(new PermissionResultEvent(granted));
    }

    public boolean isGranted() {
        return granted;
    }

}
