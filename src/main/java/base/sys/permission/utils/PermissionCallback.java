/*
 * Adapts PermissionResultListener so results reach the subclass with a live activity: the activity
 * is held weakly and dispatchResult calls onResult only while it is still reachable, otherwise the
 * result is logged and dropped.
 */
package base.sys.permission.utils;

import android.app.Activity;

import base.common.utils.CheckUtils;
import base.sys.permission.PermissionSource;

import java.lang.ref.WeakReference;

/**
 * 权限结果处理
 */
public abstract class PermissionCallback implements PermissionResultListener {

    //保持一个activity的弱引用,在闭包中不需要加入判空
    private WeakReference<Activity> activityRef;

    public PermissionCallback(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void dispatchResult(boolean isGaintSuccess, boolean isShowGaint, PermissionSource permSource) {
        Activity activity = activityRef.get();
        PermissionLog.debug("PermissionCallbackImpl:"+permSource+",isGaintSuccess:"+isGaintSuccess+",isShowGaint:"+isShowGaint);
        if (CheckUtils.isNotNull(activity)) {
            onResult(activity, isGaintSuccess, isShowGaint, permSource);
        }
    }

    /**
     * Called with a non-null activity; the flags and source are passed through unchanged from
     * dispatchResult.
     */
    public abstract void onResult(Activity activity, boolean isGaintSuccess, boolean isShowGaint, PermissionSource permSource);
}
