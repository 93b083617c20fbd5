/*
 * Keeps one pending FollowInfo in process-wide state and shows it as a follow dialog on the next
 * resumed activity that is not LoadGameActivity. The info is then cleared, so each one is shown
 * once. A newer pending info replaces an older one. registerCallbacks must have been called for
 * the dialog to appear at all.
 */
package com.game.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import base.common.utils.EmptyActivityLifecycleCallbacks
import com.game.model.FollowInfo
import com.game.ui.dialog.FollowUserDialog
import com.game.ui.gameroom.LoadGameActivity
import com.lanvalix.MimiApplication
import com.lanvalix.model.service.MeService

object FollowInfoHolder {

    private var followInfo: FollowInfo? = null

    @JvmStatic
    fun getFollowInfo(): FollowInfo? = followInfo

    @JvmStatic
    fun setFollowInfo(info: FollowInfo?) {
        followInfo = info
    }

    /**
     * Stores the info only when it is non-null and its toUid is the current user; otherwise the
     * pending value is left as it was.
     */
    @JvmStatic
    fun setFollowInfoIfMe(followInfo: FollowInfo?) {
        if (null != followInfo && MeService.isMe(followInfo.toUid)) {
            FollowInfoHolder.followInfo = followInfo
        }
    }

    @JvmStatic
    fun registerCallbacks() {
        // Each call registers a new callbacks instance.
        MimiApplication.getInstance().registerActivityLifecycleCallbacks(FollowInfoActivityCallbacks())
    }

    class FollowInfoActivityCallbacks : EmptyActivityLifecycleCallbacks() {
        override fun onActivityResumed(activity: Activity) {
            // show the pending follow dialog on the next resumed screen outside the game loader
            if (activity !is LoadGameActivity) {
                getFollowInfo()?.let {
                    // Requires that every resumed activity other than LoadGameActivity is an
                    // AppCompatActivity, since the cast throws otherwise.
                    FollowUserDialog.show((activity as AppCompatActivity).supportFragmentManager, it)
                    setFollowInfo(null)
                }
            }
        }
    }
}
