/*
 * Gives a Glide RequestManager tied to a fragment, or null when the fragment has no context or its
 * activity is missing or not alive, so callers must handle null.
 */
package com.game.image.loader

import androidx.fragment.app.Fragment
import app.util.isContextAlive
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object FragmentGlideHelper {

    /**
     * 引用Fragment需要判断Fragment状态
     * @param fragment 被引用的Fragment
     */
    fun getRequestManager(fragment: Fragment): RequestManager? {
        if (inactiveFragment(fragment)) {
            return null
        }

        return Glide.with(fragment)
    }

    private fun inactiveFragment(fragment: Fragment) : Boolean =
        fragment.context == null || fragment.activity?.isContextAlive() != true

}
