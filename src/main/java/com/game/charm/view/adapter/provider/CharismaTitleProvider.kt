/*
 * Renders a CharismaItemEntity of view type 1 as a title row that shows its title text.
 * onCreateViewHolder inflates the binding-backed ViewHolder, and convert casts back to it to set
 * the text.
 */
package com.game.charm.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CharismaTitleItemBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.charisma.CharismaItemEntity

/**
 * 标题
 */
class CharismaTitleProvider : BaseItemProvider<CharismaItemEntity>() {

    inner class ViewHolder(val binding: CharismaTitleItemBinding) : BaseViewHolder(binding.root)

    override val itemViewType: Int
        get() = 1


    override val layoutId: Int
        get() = R.layout.item_charisma_title


    override fun convert(helper: BaseViewHolder, item: CharismaItemEntity) {
        // The cast depends on onCreateViewHolder below returning this ViewHolder type.
        val binding = (helper as ViewHolder).binding
        binding.textView.text = item.title

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(CharismaTitleItemBinding.inflate(LayoutInflater.from(context), parent, false))
}
