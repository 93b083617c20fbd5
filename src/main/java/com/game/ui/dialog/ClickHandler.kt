/*
 * Opens a chat with the user whose GameUserInfo is stored in a view's info_tag tag, for both a
 * plain view click and a RecyclerView item click. Both callbacks read the tag the same way, do
 * nothing when it reads null, and otherwise pass the user's uid and the callback's activity to
 * ChatNavigator.openChat.
 */
package com.game.ui.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import base.common.utils.CheckUtils
import com.game.friends.android.R
import com.game.model.user.GameUserInfo
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.md.base.utils.ChatNavigator
import widget.ui.view.utils.ViewUtil

/**
 * The given activity is cast to a non-null AppCompatActivity for the base listener, so a null
 * activity or one of another type makes construction throw.
 */
class ClickHandler(activity: FragmentActivity?) :
    RecyclerItemClickListener(activity as AppCompatActivity) {
    override fun onViewClick(view: View, activity: AppCompatActivity) {
        // A null tag passes the nullable cast and is then skipped; a tag holding another type
        // would make the cast throw.
        val userInfo = ViewUtil.getTag(view, R.id.info_tag) as GameUserInfo?
        if (CheckUtils.isNotNull(userInfo)) {
            ChatNavigator.openChat(
                activity,
                userInfo!!.uid
            )
        }

    }

    override fun onItemClick(
        recyclerView: RecyclerView,
        itemView: View,
        postion: Int,
        activity: AppCompatActivity
    ) {
        // Same lookup as onViewClick, done on the row's item view; the position argument is not
        // used.
        val userInfo = ViewUtil.getTag(itemView, R.id.info_tag) as GameUserInfo?
        if (CheckUtils.isNotNull(userInfo)) {
            ChatNavigator.openChat(
                activity,
                userInfo!!.uid
            )
        }
    }
}
