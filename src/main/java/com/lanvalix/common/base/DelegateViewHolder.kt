/*
 * A base view holder that, on creation, asks ViewIdGenerator to give its item view an id if it has
 * none.
 */
package com.lanvalix.common.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class DelegateViewHolder(itemView: View) : BaseViewHolder(itemView) {
    init {
        ViewIdGenerator.generateId(itemView, this)
    }
}
