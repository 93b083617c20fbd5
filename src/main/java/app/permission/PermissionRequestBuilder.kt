/*
 * Splits requested permissions into normal and special sets for PermissionX's PermissionBuilder,
 * hosted by either an activity or a fragment. A permission listed in allSpecialPermissions goes to
 * the special set, and the rest go to the normal set. LinkedHashSet drops duplicates and keeps the
 * request order.
 */
package app.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder
import java.util.LinkedHashSet

class PermissionRequestBuilder {
    /**
     * Each constructor sets exactly one of activity and fragment, and the other stays null.
     */
    private var activity: FragmentActivity? = null
    private var fragment: Fragment? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun createRequest(permissions: List<String>): PermissionBuilder {
        val normalPermissions =
            LinkedHashSet<String>()

        val specialPermissions =
            LinkedHashSet<String>()

        val sdkVersion = Build.VERSION.SDK_INT
        val targetSdkVersion =
            if (activity != null) {
                activity!!.applicationInfo.targetSdkVersion
            } else {
                // requireContext() throws if the fragment is not attached, so createRequest must
                // run while it is attached.
                fragment!!.requireContext().applicationInfo.targetSdkVersion
            }
        for (permission in permissions) {
            if (allSpecialPermissions.contains(permission)) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }

        // Check background location runtime permission.
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // Since && binds tighter than ||, background location moves to the normal set on API
            // 29 for any target, and on API 30 only when the target is below 30. Example: API 30
            // with target 29 moves it, while target 30 keeps it special.
            if (sdkVersion == Build.VERSION_CODES.Q
                || sdkVersion == Build.VERSION_CODES.R && targetSdkVersion < 30
            ) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }

        return PermissionBuilder(
            activity,
            fragment,
            normalPermissions,
            specialPermissions
        )
    }
}
