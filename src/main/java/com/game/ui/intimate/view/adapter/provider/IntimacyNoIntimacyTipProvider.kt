/*
 * Shows a fixed tip row as view type 5. convert binds nothing from the item, so the inflated
 * layout alone supplies what the row shows.
 */
package com.game.ui.intimate.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.IntimacyRelationTipBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.intimacy.IntimacyRelationUserInfo

class IntimacyNoIntimacyTipProvider : BaseItemProvider<IntimacyRelationUserInfo>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IntimacyRelationTipBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override val itemViewType: Int get() = 5

    override val layoutId: Int get() = R.layout.item_intimacy_build_relation_ship_tip

    /**
     * Left empty because the tip row has no per-item data to bind.
     */
    override fun convert(helper: BaseViewHolder, item: IntimacyRelationUserInfo) {
    }

    inner class ViewHolder(val binding: IntimacyRelationTipBinding) : BaseViewHolder(binding.root)
}
