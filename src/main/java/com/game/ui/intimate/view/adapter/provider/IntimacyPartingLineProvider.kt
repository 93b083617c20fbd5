/*
 * Renders a static separator row as view type 2. The item is ignored, so every
 * IntimacyRelationUserInfo placed at this type shows the same line.
 */
package com.game.ui.intimate.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.IntimacyPartingLineBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.intimacy.IntimacyRelationUserInfo

class IntimacyPartingLineProvider : BaseItemProvider<IntimacyRelationUserInfo>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IntimacyPartingLineBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override val itemViewType: Int get() = 2

    override val layoutId: Int get() = R.layout.item_intimacy_parting_line

    /**
     * Nothing to bind, because the separator looks the same for every item.
     */
    override fun convert(helper: BaseViewHolder, item: IntimacyRelationUserInfo) {

    }
    inner class ViewHolder(val binding: IntimacyPartingLineBinding) : BaseViewHolder(binding.root)
}
