/*
 * Renders a static footer row as view type 1 for lists of IntimacyRelationEntity. convert leaves
 * the inflated layout unchanged.
 */
package com.game.ui.intimate.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.IntimacyFooterBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.intimacy.IntimacyRelationEntity

class IntimacyRelationFooterProvider : BaseItemProvider<IntimacyRelationEntity>() {
    /**
     * Returns the inner ViewHolder typed as BaseViewHolder. Nothing casts it back, since convert
     * reads no views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = IntimacyFooterBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(binding)
    }

    override val itemViewType: Int get() = 1

    override val layoutId: Int get() = R.layout.item_intimacy_footer

    override fun convert(helper: BaseViewHolder, item: IntimacyRelationEntity) {

    }
    inner class ViewHolder(val binding: IntimacyFooterBinding) : BaseViewHolder(binding.root)
}
