/*
 * Binds a section header row as view type 1. The title is always shown, and the description line
 * only when it has text.
 */
package com.game.ui.intimate.view.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.IntimacyTitleBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.intimacy.IntimacyRelationUserInfo

class IntimacyTitleProvider : BaseItemProvider<IntimacyRelationUserInfo>() {
    override fun convert(helper: BaseViewHolder, item: IntimacyRelationUserInfo) {
        val holder = helper as ViewHolder
        holder.binding.titleText.text = item.title
        // A null, empty or whitespace-only desc such as "  " hides the line. Visibility is reset
        // on each bind, so recycled headers do not keep a stale state.
        if(item.desc.isNullOrBlank()) {
            holder.binding.descText.visibility = View.GONE
        } else{
            holder.binding.descText.visibility = View.VISIBLE
            holder.binding.descText.text = item.desc
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IntimacyTitleBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override val itemViewType: Int get() = 1

    override val layoutId: Int get() = R.layout.item_intimacy_title

    inner class ViewHolder(val binding: IntimacyTitleBinding) : BaseViewHolder(binding.root)
}
