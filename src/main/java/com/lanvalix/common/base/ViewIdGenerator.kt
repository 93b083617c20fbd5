/*
 * Gives generated ids to views that have none, either directly or, for ViewHolder item views, on a
 * posted runnable. Both paths are gated by isDebug, which returns true.
 */
package com.lanvalix.common.base

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import base.common.logger.TestLogger

object ViewIdGenerator {
    /**
     * 自定义ViewHolder的生成Id，方便UI中能通过id定位ViewHolder
     */
    @JvmStatic
    fun generateId(itemView: View, viewHolder: RecyclerView.ViewHolder) {
        if (isDebug() && itemView.id == View.NO_ID) {
            // Posting defers the work until after the holder is created, so the logged adapter
            // position is the one at that later moment.
            itemView.post {
                val position = viewHolder.absoluteAdapterPosition
                TestLogger.debug("DelegateViewHolder", "absoluteAdapterPosition = $position")
                itemView.id = ViewCompat.generateViewId()
            }
        }
    }

    /**
     * 为未设置id的View生成id
     */
    @JvmStatic
    fun generateId(view: View) {
        if (isDebug() && view.id == View.NO_ID) {
            view.id = ViewCompat.generateViewId()
        }
    }

    private fun isDebug() = true

}
