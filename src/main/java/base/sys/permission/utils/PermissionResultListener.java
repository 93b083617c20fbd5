package base.sys.permission.utils;

import base.sys.permission.PermissionSource;

/**
 * Receives the outcome of a permission request made through PermissionDialogFragment.
 *
 * isGaintSuccess: all requested permissions are granted; isShowGaint: the system dialog was shown
 * for this request.
 */
public interface PermissionResultListener {

    void dispatchResult(boolean isGaintSuccess, boolean isShowGaint, PermissionSource permSource);
}
