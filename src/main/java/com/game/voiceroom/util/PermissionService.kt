/*
 * Checks and requests Android runtime permissions through PermissionX. requestPermissions ties the
 * activity weakly to the callback, starts the request, routes permanently denied cases to a
 * settings dialog and passes the outcome to handleResult. handleResult logs the outcome and calls
 * onResult with the activity if it is still reachable. isGranted only checks the app context and
 * never prompts.
 */
package com.game.voiceroom.util

import android.Manifest
import androidx.fragment.app.FragmentActivity
import base.common.app.AppInfoUtils
import base.common.logger.TopLog
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.permissionx.guolindev.PermissionX as PermissionRequester
import java.lang.ref.WeakReference

object PermissionService {

    private val writeStoragePermissions = arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val readStoragePermissions = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    val audioPermissions = arrayListOf(Manifest.permission.RECORD_AUDIO)
    private val locationPermissions = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION)
    private val cameraPermissions = arrayListOf(Manifest.permission.CAMERA)

    private val cameraStorageAudioPermissions = arrayListOf<String>(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
    )

    private fun showForwardToSettingsDialog(scope: com.permissionx.guolindev.request.ForwardScope, deniedList: MutableList<String>) {
        // The message text is filled with the app name and the denied list's toString() form.
        val message = ResourceUtils.getFormattedString(R.string.permission_request_refuse_dis, ResourceUtils.resourceString(R.string.app_name), deniedList.toString())
        TopLog.logDebug("XPermissionService onForwardToSettings:$message")
        val confirm  = ResourceUtils.resourceString(R.string.permission_request_confirm)
        val cancel   = ResourceUtils.resourceString(R.string.string_cancel)
        scope.showForwardToSettingsDialog(deniedList, message, confirm, cancel)
    }

    // 统一的回调处理逻辑
    private fun handleResult(callback: PermissionCallback?, allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        if (allGranted) {
            TopLog.logDebug("XPermissionService 所有申请的权限都已通过:$grantedList")
        } else {
            TopLog.logDebug("XPermissionService 您拒绝了如下权限:$deniedList")
        }
        callback?.let {
            // The activity can already be collected, so onResult must accept a null activity.
            val activity = it.activityRef?.get()
            it.onResult(activity, allGranted)
        }
    }

    /**
     * Stops at the first missing permission and logs only that one; an empty list counts as
     * granted.
     */
    fun isGranted(manifests: MutableList<String>): Boolean {
        manifests.forEach {
            if (!PermissionRequester.isGranted(AppInfoUtils.getAppContext(), it)) {
                TopLog.logDebug("XPermissionService isGranted deniedList$it")
                return false
            }
        }
        return true
    }

    // 抽象回调抽象类
    abstract class PermissionCallback {
        /**
         * Weak so that a pending request does not keep a finished activity alive.
         */
        var activityRef: WeakReference<FragmentActivity>? = null
            private set

        fun setActivity(activity: FragmentActivity) {
            this.activityRef = WeakReference(activity)
        }

        abstract fun onResult(activity: FragmentActivity?, allGranted: Boolean)
    }

    fun requestPermissions(activity: FragmentActivity?, permissions: MutableList<String>?, callback: PermissionCallback?) {
        // With no permissions or no activity nothing is requested and the callback is never
        // called.
        if (permissions.isNullOrEmpty() || activity == null) return
        callback?.setActivity(activity)
        PermissionRequester.init(activity)
            .permissions(permissions)
            .onForwardToSettings { scope, deniedList -> showForwardToSettingsDialog(scope, deniedList) }
            .request { allGranted, grantedList, deniedList -> handleResult(callback, allGranted, grantedList, deniedList) }
    }
}
