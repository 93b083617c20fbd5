/*
 * Runs an action only once the audio permissions listed in PermissionService are granted.
 * runWithLogin calls the action with true at once when isLoggedIn holds. Otherwise it requests the
 * permissions and passes the grant result to the action through LoginCallback.
 */
package com.game.voiceroom.util

import androidx.fragment.app.FragmentActivity

object LoginGuard {

    fun runWithLogin(activity: FragmentActivity?, function: (Boolean) -> Unit) {
        if (isLoggedIn()) {
            function.invoke(true)
        } else {
            requestLogin(activity, LoginCallback(function))
        }
    }

    fun isLoggedIn(): Boolean = PermissionService.isGranted(PermissionService.audioPermissions)

    fun requestLogin(activity: FragmentActivity?, callback: PermissionService.PermissionCallback?) {
        PermissionService.requestPermissions(
            activity,
            PermissionService.audioPermissions,
            callback
        )
    }

    private class LoginCallback(private val function: (Boolean) -> Unit) : PermissionService.PermissionCallback() {
        override fun onResult(activity: FragmentActivity?, granted: Boolean) {
            function.invoke(granted)
        }
    }
}
